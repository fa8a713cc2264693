/*
 * Shows the icon whose message status ordinal equals the bound integer; first throws
 * NoSuchElementException when no icon matches.
 */
package me.zensazo.messagekit.bindingadapters

import android.content.Context
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import me.zensazo.messagekit.ui.StatusList

@BindingAdapter("status", "context", requireAll = true)
fun statusImageAdapter(imageView: ImageView, status: Int, context: Context) {
    val icon = StatusList.generate(context).first {
        it.messageStatus.ordinal == status
    }

    imageView.setImageDrawable(icon.image)
}
