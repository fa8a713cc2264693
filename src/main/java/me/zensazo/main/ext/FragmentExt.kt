package me.zensazo.main.ext

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Helper method to show a toast */
fun Fragment.showToast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
