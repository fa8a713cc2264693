/*
 * A list item model holding an optional avatar image along with its numeric id and direction.
 */
package me.zensazo.main.ui.viewItem

import android.graphics.drawable.Drawable

import me.zensazo.main.ui.recycleview.base.GenericItemModel

data class AvatarViewItem(
    val image: Drawable?,
    val avatarId: Int,
    val avatarDirection: Int
) : GenericItemModel()
