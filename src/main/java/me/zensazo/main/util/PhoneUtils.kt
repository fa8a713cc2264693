package me.zensazo.main.util

import android.text.InputFilter
import android.widget.EditText

fun EditText.limitLength(maxLength: Int) {
    // Replaces every existing input filter instead of adding to them.
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
}
