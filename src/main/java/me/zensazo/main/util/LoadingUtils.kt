/*
 * Shows at most one ZensazoLoader dialog at a time through a single static slot shared by every
 * caller; showDialog always runs hideDialog before creating the next loader.
 */
package me.zensazo.main.util

import android.app.Dialog
import android.content.Context
import me.zensazo.main.ui.dialog.ZensazoLoader


open class LoadingUtils {
    companion object {
        private var zensazoLoader: ZensazoLoader? = null
        fun hideDialog() {
            // Only a loader that is still showing is dismissed and cleared; one that is no longer
            // showing stays referenced until showDialog overwrites the slot.
            if (null != zensazoLoader && zensazoLoader?.isShowing == true) {
                try {
                    zensazoLoader?.dismiss()
                } catch (e: Exception) {
                }
                zensazoLoader = null
            }
        }

        fun showDialog(activityContext: Context?, isCancellable: Boolean) {
            hideDialog()
            // With a null context nothing is shown, and any earlier loader has already been hidden
            // by the call above.
            if (null != activityContext) {
                try {
                    zensazoLoader = ZensazoLoader(activityContext)
                    if (null != zensazoLoader) {
                        zensazoLoader?.setCanceledOnTouchOutside(isCancellable)
                        zensazoLoader?.setCancelable(isCancellable)
                        zensazoLoader?.show()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
