/*
 * Runs a startup screen that fetches the user, checks device prerequisites, starts the SDK service
 * and moves a progress bar forward, then opens the home screen. Two coroutines started from
 * onViewCreated share the view binding, the userName field and the App's zensazoSDKStatusFlow.
 * loadUserData fills the name and avatar, refreshes the firebase token, then checks SDK
 * permissions, GPS and Bluetooth in that order. Each failed check shows a toast and emits ALL_DONE
 * plus a ZensazoException on the App's flows. subscribeToUserFlow reacts to status values,
 * stepping STARTED_SDK to WAITING to ALL_DONE by emitting the next value itself, and on ALL_DONE
 * shows the welcome text and navigates.
 */
package me.zensazo.main.ux.welcome

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.zensazo.commons.exception.ZensazoException
import me.zensazo.main.App
import me.zensazo.main.AppLoadingEnum
import me.zensazo.main.R
import me.zensazo.main.databinding.FragmentWelcomeBetaBinding
import me.zensazo.main.util.isBluetoothEnabled
import me.zensazo.main.util.validateGPSEnabled
import me.zensazo.main.util.validateSDKPermissions
import me.zensazo.main.ux.login.AvatarList
import timber.log.Timber

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {

    private val viewModel: WelcomeViewModel by viewModels()
    private lateinit var binding: FragmentWelcomeBetaBinding

    /**
     * Written by loadUserData and read only in the ALL_DONE branch; if ALL_DONE is handled while
     * it is still null, the name text keeps the loading placeholder.
     */
    private var userName: String? = null

    /**
     * Both coroutines live in lifecycleScope, so they are cancelled when the fragment's lifecycle
     * is destroyed; the try only covers the setup and the launch calls, not exceptions raised
     * later inside the coroutines.
     */
    private fun initLoaderData() {
        try {
            // Set placeholders
            binding.txtUserName.text =
                requireContext().getString(R.string.loading_user_data)
            setProgressBarValue(0)

            // Load data
            lifecycleScope.launch(Dispatchers.Main) {
                loadUserData()
            }
            // Collecting is launched on its own because collect on this flow suspends for as long
            // as the scope lives, which would otherwise stop loadUserData from running.
            lifecycleScope.launch {
                subscribeToUserFlow()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun loadUserData() {
        try {
            val user = viewModel.getUserData()
            // A missing user returns without emitting any status, so the subscriber keeps waiting
            // and the bar stays at 0.
            if (user == null) {
                val message = requireContext().getString(R.string.snackbar_zensazo_error_text)
                showErrorToast(message)
                return
            }

            val context = requireContext()
            userName = user.displayName
            // The random ranges rise from step to step, so the bar only moves forward; for example
            // 5..15 yields any whole number from 5 to 15 inclusive.
            setProgressBarValue((5..15).random())

            // first throws NoSuchElementException when no avatar matches user.avatar; the outer
            // catch reports it as an ERROR status.
            val avatarObj =
                AvatarList.generate(context)
                    .first { curr -> curr.avatarId == user.avatar }

            binding.txtUserName.text =
                context.getString(R.string.wait_welcome_text, user.displayName)
            binding.avatarImage.setImageResource(avatarObj.avatarDirection)

            // update firebase token
            delay(100)
            viewModel.updateFirebaseToken()
            setProgressBarValue((16..25).random())
            Timber.log(Log.DEBUG, "Profile updated...")

            // validate permissions
            delay(200)
            // On a failed check the code emits ALL_DONE rather than ERROR, so the subscriber still
            // sets 100 percent and navigates home, while the exception flow carries the reason.
            if (!validateSDKPermissions(context)) {
                // permission is denied
                context.getString(R.string.snackbar_bt_lc_permissions_text).let { errorMsg ->
                    showErrorToast(errorMsg)
                    (requireActivity().applicationContext as App).zensazoSDKStatusFlow.tryEmit(
                        value = AppLoadingEnum.ALL_DONE,
                    )

                    (requireActivity().applicationContext as App).zensazoExceptionFlow.tryEmit(
                        value = ZensazoException(
                            context.getString(R.string.snackbar_bt_lc_permissions_text)
                        )
                    )
                }
                return
            }

            // show loading
            setProgressBarValue(percentage = (30..45).random())
            delay(300)

            // validate location enabled
            if (!validateGPSEnabled(context)) { // Device location needs to be enabled
                // location is off
                context.getString(R.string.snackbar_location_off_text).let { errorMsg ->
                    showErrorToast(errorMsg)

                    (requireActivity().applicationContext as App).zensazoSDKStatusFlow.tryEmit(
                        value = AppLoadingEnum.ALL_DONE,
                    )

                    (requireActivity().applicationContext as App).zensazoExceptionFlow.tryEmit(
                        value = ZensazoException(
                            context.getString(R.string.snackbar_location_off_text)
                        )
                    )
                }
                return
            }

            // show loading
            setProgressBarValue((50..65).random())
            delay(300)

            setProgressBarValue((66..75).random())
            delay(200)

            sendCommandInitService("init_sdk")
            delay(500)

            // show loading
            setProgressBarValue((76..80).random())
            delay(500)

            // validate device has bluetooth enabled
            when (isBluetoothEnabled(context)) {
                true -> {
                    // The start command is sent only when Bluetooth is on; the else branch follows
                    // the same toast, ALL_DONE and exception pattern as the earlier checks.
                    sendCommandStartService("start_sdk", userId = user.id)
                }

                else -> {
                    // bluetooth is off
                    context.getString(R.string.snackbar_bt_off_text).let { errorMsg ->
                        showErrorToast(errorMsg)

                        (requireActivity().applicationContext as App).zensazoSDKStatusFlow.tryEmit(
                            value = AppLoadingEnum.ALL_DONE,
                        )

                        (requireActivity().applicationContext as App).zensazoExceptionFlow.tryEmit(
                            value = ZensazoException(
                                context.getString(R.string.snackbar_bt_off_text)
                            )
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            // Rethrowing keeps coroutine cancellation, such as the fragment being destroyed during
            // a delay, from being reported as an ERROR status.
            if (ex is CancellationException) throw ex
            ex.printStackTrace()
            (activity?.applicationContext as? App)?.zensazoSDKStatusFlow?.tryEmit(
                value = AppLoadingEnum.ERROR,
            )
        }
    }

    /**
     * Only the upper bound is clamped, so 120 becomes 100, while a negative value is passed
     * through unchanged.
     */
    private fun setProgressBarValue(percentage: Int) {
        if (percentage <= 100) {
            binding.progress.progress = percentage
        } else {
            binding.progress.progress = 100
        }
    }

    private fun showErrorToast(errorDescription: String) {
        Toast.makeText(requireContext(), errorDescription, Toast.LENGTH_LONG).show()
    }

    /**
     * Each handled state moves things along by emitting the next state into the same flow, so this
     * one collector drives the whole chain: STARTED_SDK goes to WAITING and then to ALL_DONE.
     */
    private suspend fun subscribeToUserFlow() {
        (requireActivity().applicationContext as App).zensazoSDKStatusFlow
            // collect on UI thread
            .collect { curr ->
                when (curr) {
                    AppLoadingEnum.STARTED_SDK -> {
                        // show loading
                        // Showing loading to end
                        setProgressBarValue(percentage = (80..85).random())
                        delay(100)
                        (requireActivity().applicationContext as App).zensazoSDKStatusFlow.tryEmit(
                            value = AppLoadingEnum.WAITING,
                        )

                    }
                    AppLoadingEnum.WAITING -> {
                        // Showing loading to end
                        setProgressBarValue(percentage = 85)
                        delay(1000)

                        setProgressBarValue(percentage = 86)
                        delay(500)

                        setProgressBarValue(percentage = 90)
                        (requireActivity().applicationContext as App).zensazoSDKStatusFlow.tryEmit(
                            value = AppLoadingEnum.ALL_DONE,
                        )
                    }
                    AppLoadingEnum.ALL_DONE -> {
                        setProgressBarValue(percentage = 100)

                        // show userName
                        userName?.let { name ->
                            binding.txtUserName.text =
                                requireContext().getString(R.string.welcome_text, name)
                        }

                        // go to home
                        delay(500)
                        // Navigating only while the welcome screen is the current destination
                        // keeps a later ALL_DONE from firing the home action a second time after
                        // the screen has changed.
                        if (this.findNavController().currentDestination?.id
                            == R.id.welcomeFragment
                        ) {
                            this.findNavController().navigate(
                                WelcomeFragmentDirections.actionGoToHome()
                            )
                        }
                        // return@collect ends only this value's handling; the collector keeps
                        // receiving later status values.
                        return@collect
                    }
                   // ERROR only shows a toast; it does not navigate, so the user stays on this
                   // screen.
                   AppLoadingEnum.ERROR -> {
                       // show error
                        val errorText =  requireContext().getString(R.string.failed_starting_app)
                        showErrorToast(errorText)
                        return@collect
                    }
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding must be set here, because initLoaderData, called from
        // onViewCreated, reads it right away.
        binding = FragmentWelcomeBetaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLoaderData()
    }
}
