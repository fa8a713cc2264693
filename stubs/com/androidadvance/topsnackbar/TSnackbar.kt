package com.androidadvance.topsnackbar

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Stand-in for the top snackbar of `com.androidadvance:topsnackbar`, which Maven Central does not
 * serve. A bar with one text line, shown in the nearest FrameLayout above the given view (the
 * window's content) until it is dismissed. As the library's, one bar is on screen at a time:
 * showing a bar dismisses the one shown before. Only what the app calls: make, view, show, dismiss.
 */
class TSnackbar private constructor(private val host: ViewGroup, text: CharSequence) {

    val view: View = LinearLayout(host.context).apply {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(TextView(host.context).apply {
            id = com.google.android.material.R.id.snackbar_text
            this.text = text
            gravity = Gravity.CENTER
        })
    }

    fun show() {
        shown?.takeIf { it !== this }?.dismiss()
        shown = this
        if (view.parent == null) host.addView(view)
    }

    fun dismiss() {
        if (shown === this) shown = null
        host.removeView(view)
    }

    companion object {
        const val LENGTH_INDEFINITE = -2

        /** The bar on screen. */
        private var shown: TSnackbar? = null

        /**
         * Duration is ignored: the bar stays until dismissed, while the library's hides itself
         * after a short or long length.
         */
        @JvmStatic
        fun make(view: View, text: CharSequence, duration: Int): TSnackbar {
            var current: View? = view
            var frame: FrameLayout? = null
            while (current != null) {
                if (current is FrameLayout) {
                    frame = current
                    if (current.id == android.R.id.content) break
                }
                current = current.parent as? View
            }
            return TSnackbar(frame ?: throw IllegalArgumentException("No FrameLayout above the given view"), text)
        }
    }
}
