/*
 * Shared adapter whose target and source are cast to different types depending on which interface
 * method runs, so each instance only works in the one role its constructor arguments match: a BLE
 * log formatter, a navigation menu listener, a Task continuation that reacts to an Int result, or
 * a success continuation that replaces a config cache entry. The enabled flag is reused in every
 * role. Calling a method whose casts do not match the stored objects throws ClassCastException.
 */
package app.dispatch

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import app.tasks.ErrorCodeContinuation
import me.zensazo.commons.utils.ILogger
import me.zensazo.transport.bluetooth.BleConnectionManager
import app.report.CrashlyticsAdapter

class NavigationTaskHandler(
    val target: Any,
    val source: Any,
    val enabled: Boolean,
) : Continuation<Any?, Any?>,
    NavigationView.OnNavigationItemSelectedListener,
    SuccessContinuation<Any?, Any?>,
    ILogger.Loggable {

    /**
     * Builds the continuation form: the context becomes target and the intent becomes source,
     * which is what then(Task) casts them back to.
     */
    constructor(context: Context, intent: Intent, enabled: Boolean) :
        this(target = context, source = intent, enabled = enabled)

    /**
     * Only valid when target is a BluetoothGattCharacteristic and source a ByteArray; enabled is
     * passed through to the formatter.
     */
    override fun log(): String {
        val characteristic = target as BluetoothGattCharacteristic
        val data = source as ByteArray
        return BleConnectionManager.formatLog(
            characteristic,
            enabled,
            data,
        )
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        val navController = target as NavController
        val navigationView = source as NavigationView
        val handled = NavigationUI.onNavDestinationSelected(menuItem, navController, enabled)
        // The menu container is dismissed only after a successful selection: an Openable parent
        // such as a DrawerLayout is closed, otherwise a bottom sheet behavior found for the view
        // is hidden, and with neither nothing is dismissed.
        if (handled) {
            val parent = navigationView.parent
            if (parent is Openable) {
                parent.close()
            } else {
                val behavior = NavigationUI.findBottomSheetBehavior(navigationView)
                if (behavior != null) {
                    behavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
        // Returning the navigation result tells NavigationView whether to show the item as
        // selected.
        return handled
    }

    override fun then(task: Task<Any?>): Any {
        val context = target as Context
        val intent = source as Intent
        var maybeTask = task
        val processor = FcmBroadcastProcessor.c
        // Because of && short-circuiting, task.result is read only on Android O and later; there a
        // result equal to 402 replaces the incoming task with a new chained one, while any other
        // result or an older platform returns the incoming task unchanged.
        if (PlatformVersion.isAtLeastO() && task.result as Int == 402) {
            val startResult = FcmBroadcastProcessor.a(context, intent, enabled)
            maybeTask = startResult.continueWith(ErrorCodeContinuation(27), CrashlyticsAdapter(6))
        }
        return maybeTask
    }

    /**
     * enabled decides whether the client's cached task is replaced; either way the caller receives
     * an already completed task holding the container, and the incoming value is not used.
     */
    override fun then(`object`: Any?): Task<Any?> {
        val client = target as ConfigCacheClient
        val isSuccessful = enabled
        val overwrite = source as ConfigContainer
        val void = `object` as Void?
        val processor = ConfigCacheClient.d
        if (isSuccessful) {
            // Locking on the client keeps this write from interleaving with other code that
            // synchronizes on the same instance.
            synchronized(client) { client.c = Tasks.forResult(overwrite) }
        }
        return Tasks.forResult<Any?>(overwrite)
    }
}
