package me.zensazo.main.util

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

import androidx.core.content.ContextCompat

import me.zensazo.main.R

object DialogUtils {

    /**
     * Show an alert dialog asking the user to turn on Bluetooth
     */
    @SuppressLint("MissingPermission")
    fun btDialog(context: Context, neutralListener: (() -> Unit)? = null): AlertDialog {
        // create() never returns null, so the nullable type and the final !! cannot fail here.
        val alertDialog: AlertDialog? = context.let {
            val builder = AlertDialog.Builder(it)
            builder.setMessage(context.getString(R.string.bt_validation))
            builder.setPositiveButton(
                context.getString(R.string.go_settings),
            ) { dialog, _ -> onBtPositive(context, dialog) }
            builder.setNeutralButton(
                context.getString(R.string.dialog_neutral)
            ) { dialog, _ -> onBtNeutral(neutralListener, dialog) }
            builder.setNegativeButton(
                context.getString(R.string.dialog_negative)
            ) { dialog, _ -> onBtNegative(dialog) }
            builder.create()
        }
        alertDialog?.let {
            // Tapping outside does not dismiss it; the user must pick one of the three buttons.
            it.setCanceledOnTouchOutside(false)
            // Buttons exist only after show(), so the colours must be set after this call.
            it.show()
            it.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
                ContextCompat.getColor(
                    context,
                    2131099686
                )
            )
            it.getButton(AlertDialog.BUTTON_NEUTRAL)?.setTextColor(
                ContextCompat.getColor(
                    context,
                    2131099686
                )
            )
            it.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
                ContextCompat.getColor(
                    context,
                    2131099686
                )
            )
        }
        return alertDialog!!
    }

    /*
   * listener for Dialog -> BT
   *
   * */
    @JvmStatic
    fun onBtPositive(context: Context, dialog: DialogInterface) {
        //Take user to BT settings
        val intentOpenBluetoothSettings = Intent()
        intentOpenBluetoothSettings.action = Settings.ACTION_BLUETOOTH_SETTINGS
        // Starts an activity from the passed context; a non-activity context would need a new-task
        // flag.
        context.startActivity(intentOpenBluetoothSettings)
        dialog.dismiss()
    }

    private fun onBtNeutral(function: (() -> Unit)?, dialog: DialogInterface) {
        // The optional callback runs before the dialog closes.
        function?.invoke()
        dialog.dismiss()
    }

    private fun onBtNegative(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /*
    * Show an alert dialog asking the user to turn on location
    *
    * */
    fun locationDialog(context: Context): AlertDialog {
        val alertDialog: AlertDialog? = context.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(context.getString(R.string.location_off_title))
            builder.setMessage(context.getString(R.string.location_off_error))
            builder.setPositiveButton(
                context.getString(R.string.gps_positive_button)
            ) { dialog, _ -> onLocationPositive(context, dialog) }
            builder.setNegativeButton(
                context.getString(R.string.dialog_negative)
            ) { dialog, _ -> onLocationNegative(dialog) }
            builder.create()
        }
        // Like btDialog, colours follow show() because getButton returns null before it.
        alertDialog?.setCanceledOnTouchOutside(false)
        alertDialog?.show()
        alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
            ?.setTextColor(ContextCompat.getColor(context, 2131099686))
        // No neutral button is set here, so this lookup yields null and is skipped by the safe
        // call.
        alertDialog?.getButton(AlertDialog.BUTTON_NEUTRAL)
            ?.setTextColor(ContextCompat.getColor(context, 2131099686))
        alertDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)
            ?.setTextColor(ContextCompat.getColor(context, 2131099686))
        return alertDialog!!
    }

    @JvmStatic
    fun onLocationPositive(context: Context, dialog: DialogInterface) {
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        dialog.dismiss()
    }

    private fun onLocationNegative(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * Show a generic AlertDialog
     */
    fun showMessage(
        context: Context?,
        title: String? = null,
        textPositive: Int? = null,
        positiveListener: (() -> Unit)? = null,
        textNegative: Int? = null,
        negativeListener: (() -> Unit)? = null,
        cancelable: Boolean = false,
        canceledOnTouchOutside: Boolean = false
    ): AlertDialog? {
        val builder = AlertDialog.Builder(context)
        // The title argument is shown as the message body, not as a dialog title.
        title?.let { message -> builder.setMessage(message) }
        textPositive?.let { text ->
            builder.setPositiveButton(text) { _, _ ->
                positiveListener?.invoke()
            }
        }
        textNegative?.let { text ->
            builder.setNegativeButton(text, DialogInterface.OnClickListener { dialog, _ ->
                negativeListener?.invoke()
                dialog.dismiss()
                return@OnClickListener
            })
        }
        // Defaults make the dialog stay until a button is pressed: back and outside taps are
        // ignored.
        builder.setCancelable(cancelable)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        // The dialog is shown even when context is null; only the styling and return value are
        // skipped.
        alertDialog.show()
        // A null context returns null although the dialog was already displayed.
        if (context == null) {
            return null
        }
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            ?.setTextColor(ContextCompat.getColor(context, R.color.primaryLabel))
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            ?.setTextColor(ContextCompat.getColor(context, 2131099686))
        return alertDialog
    }

    /**
     * Show a title message AlertDialog
     */
    fun showTitleMessage(
        context: Context?,
        title: String? = null,
        message: String? = null,
        textPositive: Int? = null,
        positiveListener: (() -> Unit)? = null,
        textNegative: Int? = null,
        negativeListener: (() -> Unit)? = null,
        cancelable: Boolean = false,
        canceledOnTouchOutside: Boolean = false
    ): AlertDialog? {
        val builder = AlertDialog.Builder(context)
        // Unlike showMessage, title and message go to separate fields, and null leaves either
        // blank.
        builder.setTitle(title)
        builder.setMessage(message)
        textPositive?.let { text ->
            builder.setPositiveButton(text) { dialog, _ ->
                positiveListener?.invoke()
                // Explicit dismiss keeps both buttons closing the dialog after their callbacks.
                dialog.dismiss()
            }
        }
        textNegative?.let { text ->
            builder.setNegativeButton(text, DialogInterface.OnClickListener { dialog, _ ->
                negativeListener?.invoke()
                dialog.dismiss()
                return@OnClickListener
            })
        }
        builder.setCancelable(cancelable)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        alertDialog.show()
        if (context == null) {
            return null
        }
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            ?.setTextColor(ContextCompat.getColor(context, R.color.primaryLabel))
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            ?.setTextColor(ContextCompat.getColor(context, 2131099686))
        return alertDialog
    }

}
