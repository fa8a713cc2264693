package me.zensazo.main.ux

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.whenCreated
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import me.zensazo.framework.databasemanager.models.FingerPrintEncrypted
import me.zensazo.main.R
import me.zensazo.main.databinding.DialogFingerprintBinding
import me.zensazo.main.ui.dialog.BaseDialogFragment
import me.zensazo.main.util.FingerprintManager

/**
 * The lock over the main screen. Its data are null only in the copy that the fragment manager
 * restores, through the no-argument constructor, when the activity is made anew; the activity
 * then shows a new lock, so the copy closes.
 */
class FingerprintDialog(
    private val data: FingerPrintEncrypted? = null,
    private val fingerPrintManager: FingerprintManager? = null
) : BaseDialogFragment<DialogFingerprintBinding>() {
    override fun initBinding(): DialogFingerprintBinding {
        return DialogFingerprintBinding.inflate(layoutInflater)
    }

    override fun getStyle() = R.style.FullScreenDialog

    override fun initView(activity: FragmentActivity) {
        if (data == null || fingerPrintManager == null) return dismiss()
        MainScope().launch {
            // whenCreated suspends until the activity's lifecycle is at least CREATED, so the
            // biometric prompt is only shown once the host can display it; it runs inside a
            // coroutine because whenCreated is a suspend call.
            activity.whenCreated {
                fingerPrintManager.showBiometricDialog(true, data.iv)
            }
        }
        // The dialog cannot be dismissed by back press or outside touch.
        isCancelable = false
    }
}
