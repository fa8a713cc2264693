package me.zensazo.main.ux.zensazo

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.zensazo.data.repository.SessionRepository
import me.zensazo.framework.databasemanager.models.FingerPrintConfig
import me.zensazo.main.App
import me.zensazo.main.R
import me.zensazo.main.databinding.UpdateWallBinding
import me.zensazo.main.databinding.ZensazoActivityBinding
import me.zensazo.main.ext.versionCode
import me.zensazo.main.ui.service.ZensazoService
import me.zensazo.main.util.FingerprintManager
import me.zensazo.main.util.isBluetoothEnabled
import me.zensazo.main.util.validateGPSEnabled
import me.zensazo.main.util.validateSDKPermissions
import me.zensazo.main.ux.FingerprintDialog

/**
 * The main screen: the main graph in its nav host with the bottom navigation, the alerts for what
 * the SDK needs, the update wall and the fingerprint lock.
 */
@AndroidEntryPoint
class ZensazoActivity : Hilt_ZensazoActivity(), FingerprintManager.BiometricListener {

    @Inject
    lateinit var sessionRepository: SessionRepository

    private lateinit var binding: ZensazoActivityBinding

    private val viewModel by viewModels<ZensazoViewModel>()

    private val alerts = ZensazoActivityAlerts()

    private var fingerprintDialog: FingerprintDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ZensazoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHost = supportFragmentManager.findFragmentById(R.id.zensazoNavHostFragment) as NavHostFragment
        val navController = navHost.navController
        // Set again when the activity is made anew: the controller then restores its back stack
        navController.setGraph(R.navigation.zensazo_navigation)
        binding.bottomNavigation.setupWithNavController(navController)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.bottomNavigation.visibility =
                if (destination.id in TOP_LEVEL_DESTINATIONS) View.VISIBLE else View.GONE
        }

        viewModel.startBillingManager()
        lifecycleScope.launch { viewModel.cleanNearbyContacts() }
        lifecycleScope.launch { checkUpdateWall() }
        lifecycleScope.launch { showSdkErrors() }
        lockWithFingerprint()
        // The SDK runs while a user is signed in; after a login the welcome screen has started it.
        if (savedInstanceState == null) lifecycleScope.launch { startSdk() }
    }

    /** The SDK's error bar while it failed to start; a tap starts it again as the welcome screen does. */
    private suspend fun showSdkErrors() {
        (application as App).zensazoExceptionFlow.collect { error ->
            if (error == null) alerts.hideResetError()
            else alerts.showResetError(binding.container, this) { lifecycleScope.launch { startSdk() } }
        }
    }

    private suspend fun startSdk() {
        val user = viewModel.getCurrentUser() ?: return
        startService(Intent(this, ZensazoService::class.java).setAction(ZensazoService.INIT_SDK))
        startService(Intent(this, ZensazoService::class.java).setAction(ZensazoService.START_SDK).putExtra(ZensazoService.USER_ID, user.id))
    }

    override fun onResume() {
        super.onResume()
        showAlerts()
    }

    private fun showAlerts() {
        val layout = binding.container
        if (!viewModel.initialInternetConnection(this)) alerts.showInternetError(layout, this)
        else alerts.hideInternetError()
        if (!validateSDKPermissions(this)) {
            alerts.showPermissionsError(layout, this) {
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            }
        } else alerts.hidePermissionsError()
        if (isBluetoothEnabled(this) != true) {
            alerts.showBluetoothError(layout, this) { startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS)) }
        } else alerts.hideBluetoothError()
        if (!validateGPSEnabled(this)) {
            alerts.showLocationError(layout, this) { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
        } else alerts.hideLocationError()
    }

    /**
     * Shows the update wall when this version is older than the last compatible one: skippable
     * during the grace period, for good after it.
     */
    private suspend fun checkUpdateWall() {
        val lastCompatible = viewModel.zensazoNeedsToBeUpdated()
        if (compareVersions(versionCode().orEmpty(), lastCompatible) >= 0) return
        val texts = viewModel.getUpgradeWallData()
        val graceDays = texts["period_of_grace"]?.toIntOrNull() ?: 0
        val flags = sessionRepository.currentRemoteConfig
        val remoteVersion = versionNumber(lastCompatible)
        val startDate = if (flags != null && flags.remoteVersion == remoteVersion) flags.startDate
        else System.currentTimeMillis().also {
            sessionRepository.saveRemoteConfig(graceDays, remoteVersion, versionNumber(versionCode().orEmpty()), it)
        }
        val inGracePeriod = System.currentTimeMillis() - startDate < graceDays * DAY_MILLIS
        showUpdateWall(texts, inGracePeriod)
    }

    private fun showUpdateWall(texts: Map<String, String>, skippable: Boolean) {
        val wall = UpdateWallBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.FullScreenDialog)
        dialog.setContentView(wall.root)
        dialog.setCancelable(false)
        wall.txtUpdateNow.text = if (skippable) texts["message_grace"] else texts["final_message"]
        wall.updateNowText.text = texts["update_now_button"]
        wall.remindMeTextButton.text = texts["skip_button"]
        wall.remindMeButton.visibility = if (skippable) View.VISIBLE else View.GONE
        wall.remindMeButton.setOnClickListener { dialog.dismiss() }
        wall.updateNowButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        }
        dialog.show()
    }

    /**
     * With the fingerprint switch on, the screen stays behind the lock until the fingerprint
     * decrypts the stored secret.
     */
    private fun lockWithFingerprint() {
        if (sessionRepository.currentSessionConfig?.fingerprint != 1) return
        val encrypted = sessionRepository.fingerPrintEncrypted ?: return
        val manager = FingerprintManager(
            this, this, sessionRepository.fingerPrintConfig ?: FingerPrintConfig(null, null), encrypted
        )
        if (!manager.validateBiometricAuthentication()) return
        fingerprintDialog = FingerprintDialog(encrypted, manager).also {
            it.show(supportFragmentManager, FingerprintDialog::class.java.simpleName)
        }
    }

    override fun onBiometricSuccess(result: BiometricPrompt.AuthenticationResult?) {
        val encrypted = sessionRepository.fingerPrintEncrypted
        val unlocked = runCatching { result?.cryptoObject?.cipher?.doFinal(encrypted?.data) }.getOrNull() != null
        if (unlocked) {
            fingerprintDialog?.dismiss()
            fingerprintDialog = null
        } else finish()
    }

    override fun onBiometricError(isFailed: Boolean) {
        finish()
    }

    companion object {
        private val TOP_LEVEL_DESTINATIONS = setOf(R.id.navigation_chats, R.id.navigation_contacts, R.id.navigation_my_profile)
        private const val DAY_MILLIS = 24L * 60 * 60 * 1000

        /** The leading "x.y.z" of a version name as a number: 4.4.2 gives 4004002. */
        fun versionNumber(version: String): Int =
            Regex("""^\s*(\d+)(?:\.(\d+))?(?:\.(\d+))?""").find(version)?.destructured
                ?.let { (major, minor, patch) ->
                    (major.toIntOrNull() ?: 0) * 1_000_000 + (minor.toIntOrNull() ?: 0) * 1_000 + (patch.toIntOrNull() ?: 0)
                } ?: 0

        fun compareVersions(local: String, remote: String): Int = versionNumber(local).compareTo(versionNumber(remote))
    }
}
