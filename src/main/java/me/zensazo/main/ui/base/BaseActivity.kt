package me.zensazo.main.ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.zensazo.main.ux.startup.StartupActivity

/**
 * Base of the app's activities: while one is alive, a logout broadcast (sent when a push says the
 * user signed in on another device) closes the session and starts the app again at the onboarding
 * pages, which then show the "session closed" dialog.
 */
@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {

    private val baseActivityViewModel: BaseActivityViewModel by viewModels()

    private val logoutReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            lifecycleScope.launch {
                baseActivityViewModel.closeSession(this@BaseActivity)
                val restart = Intent(this@BaseActivity, StartupActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // Read by OnBoardingFragment (LOGOUT_DIALOG_TAG); only a push-driven logout
                    // shows the dialog.
                    if (intent.getBooleanExtra("automatic", false)) {
                        putExtra("SHOW_LOGOUT_DIALOG", "true")
                    }
                }
                startActivity(restart)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only senders holding the app's own permission are heard.
        ContextCompat.registerReceiver(
            this,
            logoutReceiver,
            IntentFilter("me.zensazo.main.LOGOUT"),
            "me.zensazo.main.PERMISSION",
            null,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onDestroy() {
        unregisterReceiver(logoutReceiver)
        super.onDestroy()
    }
}
