package me.zensazo.main.ext

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * The addListenerToText extension function is an extension function for the CharSequence class that adds a clickable span
 * to a portion of text in the original CharSequence.
 * The extension function takes three parameters:
 * * text: The text to search for in the original CharSequence.
 * * color: The color for the clickable span (optional).
 * * callback: The function to call when the clickable span is clicked.
 */
fun CharSequence.addListenerToText(
    text: String,
    @ColorInt color: Int = Color.BLACK,
    callback: () -> Unit
): SpannableString {
    val spannableString = SpannableString(this)
    // Only the first occurrence gets the span. An empty text yields index 0 and a zero-length
    // span.
    val startIndex = this.indexOf(text)

    // A missing text leaves the copy without any span, rather than failing.
    if (startIndex >= 0) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                callback()
            }

            // The span sets both the text color and the link color, so the theme's link color does
            // not override the chosen one.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = color
                ds.linkColor = color
            }
        }

        // Exclusive bounds keep text inserted at either edge outside the clickable range.
        spannableString.setSpan(
            clickableSpan,
            startIndex,
            startIndex + text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return spannableString
}
/**
 * The isValidPhone extension function for the String class checks if the phone string is a valid phone string.
 * The function checks if the phone string matches the regular expression pattern ".*^[0-9]{10}$.*".
 * This pattern matches a string that contains only digits and is 10 characters long.
 */
fun String.isValidPhone() = ".*^[0-9]{10}$.*".toRegex().matches(this)
/**
 * The isValidCode extension function for the String class checks if the code string is a valid code string.
 * The function checks if the code string matches the regular expression pattern ".*^[0-9]{6}$.*".
 * This pattern matches a string that contains only digits and is 6 characters long.
 */
fun String.isValidCode() = ".*^[0-9]{6}$.*".toRegex().matches(this)
