/*
 * Ties a registered activity-result callback to a lifecycle. On ON_START it installs the callback
 * and contract in the registry under mKey and delivers any result already waiting. On ON_STOP it
 * removes only the callback, and on ON_DESTROY it unregisters the key, so the callback runs only
 * from start onward.
 */
package app.ui.adapters

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ResultRegistrationObserver (
    val mRegistry: ActivityResultRegistry,
    val mKey: String,
    val mCallback: ActivityResultCallback<Any?>,
    val mContract: ActivityResultContract<*, *>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        if (Lifecycle.Event.ON_START == event) {
            // Installed before the pending checks, so results dispatched from now on reach the
            // callback.
            mRegistry.keyToCallback[mKey] = CallbackAndContract(mContract, mCallback)
            if (mRegistry.parsedPendingResults.containsKey(mKey)) {
                val parsedPendingResult = mRegistry.parsedPendingResults[mKey]
                // Removed before the callback runs, so each pending result is delivered once; a
                // key mapped to null still passes containsKey and delivers null.
                mRegistry.parsedPendingResults.remove(mKey)
                mCallback.onActivityResult(parsedPendingResult)
            }
            val pendingResult: ActivityResult? =
                BundleCompat.getParcelable(mRegistry.pendingResults, mKey, ActivityResult::class.java)
            if (pendingResult != null) {
                mRegistry.pendingResults.remove(mKey)
                mCallback.onActivityResult(
                    mContract.parseResult(pendingResult.resultCode, pendingResult.data)
                )
            }
        } else {
            if (Lifecycle.Event.ON_STOP == event) {
                // Only the callback is removed and the key stays registered, so results arriving
                // while stopped can be held for the next ON_START.
                mRegistry.keyToCallback.remove(mKey)
                return
            }
            if (Lifecycle.Event.ON_DESTROY == event) {
                // Other events, such as ON_RESUME or ON_PAUSE, have no effect.
                mRegistry.unregister(mKey)
            }
        }
    }
}
