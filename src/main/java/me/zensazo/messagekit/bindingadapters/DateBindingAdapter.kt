package me.zensazo.messagekit.bindingadapters

import android.widget.TextView

import androidx.databinding.BindingAdapter

import java.text.SimpleDateFormat
import java.util.Date

@BindingAdapter("longToHumanDate")
fun setHumanDate(view: TextView, date: Long) = view.setText(date.toDateString())

fun Long.toDateString(): String {
    // "HH" is a 24-hour clock, so 09:15 and 21:15 show as distinct times.
    val simpleDateFormat = SimpleDateFormat("HH:mm")
    return simpleDateFormat.format(Date(this))
}
