/*
 * Shows a red snackbar at the top of a ConstraintLayout, below the action bar, with white text. It
 * stays up indefinitely, and tapping anywhere on it runs the optional callback and then dismisses
 * it.
 */
package me.zensazo.main.util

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

object SnackBarUtils {

    fun topSnackBar(
        layout: ConstraintLayout,
        activity: Activity,
        text: String,
        snackBarAction: (() -> Unit)? = null
    ) {
        TSnackbar.make(layout, text, TSnackbar.LENGTH_INDEFINITE).also { snackbar ->
            with(snackbar.view) {
                // Gravity TOP or CENTER_HORIZONTAL moves the snackbar to the top centre of its
                // parent; of the margins, only the top one is set to a nonzero value here.
                layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                    gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    val tv = TypedValue()
                    // Push the snackbar below the action bar when its height can be resolved
                    val tt = if (activity.theme.resolveAttribute(R.attr.actionBarSize, tv, true)) {
                        TypedValue.complexToDimensionPixelSize(
                            tv.data,
                            activity.applicationContext.resources.displayMetrics
                        )
                    } else {
                        // When no action bar size can be resolved, the top margin is zero, so the
                        // bar sits flush against the parent's top edge.
                        0
                    }
                    setMargins(0, tt, 0, 0)
                }
                setBackgroundColor(Color.parseColor("#FFF95151"))
                // The callback runs before dismissal; with a null action a tap only dismisses it,
                // which matters because LENGTH_INDEFINITE never hides the snackbar on its own.
                setOnClickListener {
                    snackBarAction?.invoke()
                    snackbar.dismiss()
                }
                findViewById<TextView>(com.androidadvance.topsnackbar.R.id.snackbar_text).setTextColor(
                    Color.WHITE
                )
                snackbar.show()
            }
        }
    }
}
