package me.zensazo.messagekit.bindingadapters

import android.widget.TextView

import androidx.databinding.BindingAdapter

import java.text.SimpleDateFormat
import java.util.Date

@BindingAdapter("longToHumanDate")
fun setHumanDate(view: TextView, date: Long) = view.setText(date.toDateString())

fun Long.toDateString(): String {
    // "hh" is a 12-hour clock without AM/PM, so 09:15 and 21:15 both show as 09:15.
    val simpleDateFormat = SimpleDateFormat("hh:mm")
    return simpleDateFormat.format(Date(this))
}
