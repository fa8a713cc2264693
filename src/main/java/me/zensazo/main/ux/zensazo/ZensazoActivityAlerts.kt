/*
 * Shows and hides top-anchored error snackbars that stay until dismissed, for Bluetooth off,
 * location off, missing permissions, internet and reset errors. Each show method builds its bar
 * through setupSnackBar, stores it in its own nullable field, then shows it. While that field is
 * set, the same show call does nothing. The matching hide method dismisses the bar and clears the
 * field, so the next show builds a fresh bar. topSnackBar builds the same styled bar but shows it
 * without keeping a reference.
 */
package me.zensazo.main.ux.zensazo

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.androidadvance.topsnackbar.TSnackbar
import com.hbb20.R

class ZensazoActivityAlerts {
    /**
     * Each field holds the bar currently shown for one error kind, or null when none is held.
     */
    private var permissionsError: TSnackbar? = null
    private var bluetoothSnackBarError: TSnackbar? = null
    private var locationSnackBarError: TSnackbar? = null
    private var resetSnackBarError: TSnackbar? = null

    private var internetError: TSnackbar? = null

    /**
     * Dismisses and clears the location, Bluetooth, reset and permissions bars; internetError is
     * cleared only by hideInternetError.
     */
    fun hideAllErrors() {
        locationSnackBarError?.dismiss()
        locationSnackBarError = null

        bluetoothSnackBarError?.dismiss()
        bluetoothSnackBarError = null

        resetSnackBarError?.dismiss()
        resetSnackBarError = null

        permissionsError?.dismiss()
        permissionsError = null
    }

    /**
     * With a null field the safe-call skips dismiss, so calling this when no bar is held does
     * nothing.
     */
    fun hideBluetoothError() {
        bluetoothSnackBarError?.dismiss()
        bluetoothSnackBarError = null
    }

    fun hideInternetError() {
        internetError?.dismiss()
        internetError = null
    }

    fun hideLocationError() {
        locationSnackBarError?.dismiss()
        locationSnackBarError = null
    }

    fun hidePermissionsError() {
        permissionsError?.dismiss()
        permissionsError = null
    }

    fun hideResetError() {
        resetSnackBarError?.dismiss()
        resetSnackBarError = null
    }

    /**
     * A bar is built only when none is held, so repeated calls while it is held do nothing and
     * their snackBarAction is not used.
     */
    fun showBluetoothError(layout: ConstraintLayout, activity: Activity, snackBarAction: (() -> Unit)? = null) {
        if (bluetoothSnackBarError == null) {
            val text = activity.getString(me.zensazo.main.R.string.snackbar_bt_off_text)
            val bar = setupSnackBar(layout, activity, text, snackBarAction)
            bluetoothSnackBarError = bar
            bar.show()
        }
    }

    fun showInternetError(layout: ConstraintLayout, activity: Activity, snackBarAction: (() -> Unit)? = null) {
        if (internetError == null) {
            val text = activity.getString(me.zensazo.main.R.string.sdk_internet_error)
            val bar = setupSnackBar(layout, activity, text, snackBarAction)
            internetError = bar
            bar.show()
        }
    }

    fun showLocationError(layout: ConstraintLayout, activity: Activity, snackBarAction: (() -> Unit)? = null) {
        if (locationSnackBarError == null) {
            val text = activity.getString(me.zensazo.main.R.string.snackbar_location_off_text)
            val bar = setupSnackBar(layout, activity, text, snackBarAction)
            locationSnackBarError = bar
            bar.show()
        }
    }

    fun showPermissionsError(layout: ConstraintLayout, activity: Activity, snackBarAction: (() -> Unit)? = null) {
        if (permissionsError == null) {
            val text = activity.getString(me.zensazo.main.R.string.snackbar_bt_lc_permissions_text)
            val bar = setupSnackBar(layout, activity, text, snackBarAction)
            permissionsError = bar
            bar.show()
        }
    }

    fun showResetError(layout: ConstraintLayout, activity: Activity, snackBarAction: (() -> Unit)? = null) {
        if (resetSnackBarError == null) {
            val text = activity.getString(me.zensazo.main.R.string.snackbar_zensazo_error_text)
            val bar = setupSnackBar(layout, activity, text, snackBarAction)
            resetSnackBarError = bar
            bar.show()
        }
    }

    /**
     * The styling matches setupSnackBar, but the bar is shown at once and never stored, so each
     * call adds a new bar that no hide method can reach; only a tap dismisses it.
     */
    fun topSnackBar(layout: ConstraintLayout, activity: Activity, text: String, snackBarAction: (() -> Unit)? = null) {
        val tSnackBar: TSnackbar = TSnackbar.make(layout, text, TSnackbar.LENGTH_INDEFINITE)
        val snackbarView = tSnackBar.view
        // The cast expects FrameLayout.LayoutParams on the snackbar view and throws
        // ClassCastException for any other type.
        val params = snackbarView.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        val typedValue = TypedValue()
        var actionBarHeight = 0
        // resolveAttribute fills typedValue with the theme's actionBarSize dimension and
        // complexToDimensionPixelSize turns it into pixels, e.g. 56dp at density 3 gives a 168 px
        // top margin; if the attribute does not resolve, the margin stays 0.
        if (activity.theme.resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                activity.applicationContext.resources.displayMetrics
            )
        }
        params.setMargins(0, actionBarHeight, 0, 0)
        snackbarView.layoutParams = params
        snackbarView.setBackgroundColor(Color.parseColor("#FFF95151"))
        // A tap anywhere on the bar runs the optional action first and then dismisses the bar;
        // with a null action the tap only dismisses.
        snackbarView.setOnClickListener { v: View ->
            snackBarAction?.invoke()
            tSnackBar.dismiss()
        }
        // The message view is found by the Material snackbar_text id and forced non-null, so a
        // view without that id throws here.
        val textView: TextView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text)!!
        textView.setTextColor(Color.WHITE)
        tSnackBar.show()
    }

    /**
     * Returns the configured bar without showing it, so the caller can store it in its field
     * before calling show.
     */
    private fun setupSnackBar(layout: ConstraintLayout, activity: Activity, title: String, snackBarAction: (() -> Unit)? = null): TSnackbar {
        val bar: TSnackbar = TSnackbar.make(layout, title, TSnackbar.LENGTH_INDEFINITE)
        val snackbarView = bar.view
        val params = snackbarView.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        val typedValue = TypedValue()
        var actionBarHeight = 0
        if (activity.theme.resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                activity.applicationContext.resources.displayMetrics
            )
        }
        params.setMargins(0, actionBarHeight, 0, 0)
        snackbarView.layoutParams = params
        snackbarView.setBackgroundColor(Color.parseColor("#FFF95151"))
        snackbarView.setOnClickListener { v: View ->
            snackBarAction?.invoke()
            bar.dismiss()
        }
        val textView: TextView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text)!!
        textView.setTextColor(Color.WHITE)
        return bar
    }
}
