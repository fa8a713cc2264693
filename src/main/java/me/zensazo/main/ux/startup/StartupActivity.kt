package me.zensazo.main.ux.startup

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.zensazo.main.R
import me.zensazo.main.ux.zensazo.ZensazoActivity

/**
 * The launcher: shown with the splash theme, it opens the main screen when a user is stored on
 * this device, and the login flow (onboarding first) when none is.
 */
@AndroidEntryPoint
class StartupActivity : Hilt_StartupActivity() {

    private val viewModel: StartupViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash theme is only for the launch window.
        setTheme(R.style.Theme_ZensazoApp)
        // setTheme must come before super.onCreate and setContentView, or the views are built with
        // the splash theme.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        // hasStoredUser suspends, so routing waits in a coroutine that ends with the activity.
        lifecycleScope.launch {
            if (viewModel.hasStoredUser()) {
                startActivity(Intent(this@StartupActivity, ZensazoActivity::class.java))
                // finish removes the launcher, so back from the main screen does not return to it.
                finish()
            } else {
                // Set here rather than in the layout, so that no login screen is made for a stored
                // user; setting it again after a recreation restores the back stack.
                val navHost = supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment
                navHost.navController.setGraph(R.navigation.login_navigation)
                // Home, where the welcome screen hands on, is the main screen's own activity.
                navHost.navController.addOnDestinationChangedListener { _, destination, _ ->
                    if (destination.parent?.id == R.id.zensazo_navigation) {
                        startActivity(Intent(this@StartupActivity, ZensazoActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }
}
