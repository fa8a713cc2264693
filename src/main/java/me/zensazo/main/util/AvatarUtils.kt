/*
 * Looks up an avatar by id in a freshly generated list; throws NoSuchElementException when no id
 * matches.
 */
package me.zensazo.main.util

import android.content.Context

import me.zensazo.main.ui.viewItem.AvatarViewItem
import me.zensazo.main.ux.login.AvatarList

fun getAvatar(avatarId: Int, context: Context): AvatarViewItem {
    return AvatarList.generate(context).first {
        it.avatarId == avatarId
    }
}
