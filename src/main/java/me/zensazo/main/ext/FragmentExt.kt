package me.zensazo.main.ext

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Helper method to show a toast */
fun Fragment.showToast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

/** Hides the soft keyboard shown for [view]'s window. */
fun Fragment.hideKeyboard(view: android.view.View) {
    val inputMethodManager = requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
