package me.zensazo.main.ext

import android.content.Context

import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity
import me.zensazo.framework.databasemanager.entities.contacts.NearbyContactsEntity
import me.zensazo.main.ux.login.AvatarList
import me.zensazo.messagekit.model.BlockedContactUI
import me.zensazo.messagekit.model.ContactUI
import me.zensazo.messagekit.model.NearbyUI

/**
 * Creates a list of BlockedContactUI, matching each contact with its avatar
 *
 * @param context Context
 *
 * @return List<BlockedContactUI>
 */
fun List<ContactEntity>.toBlockedContactUIList(context: Context): List<BlockedContactUI> {
    // first throws NoSuchElementException if any contact's avatar has no match, so one unknown
    // avatar fails the whole list.
    return this.map { entity ->
        AvatarList.generate(context).first { avatar ->
            avatar.avatarId == entity.avatar
        }.let {
            entity.toBlockedContactUI(null, it.avatarDirection, null)
        }
    }
}

/**
 * Creates a list of ContactUI, matching each contact with its avatar
 *
 * @param context Context
 *
 * @return List<ContactUI>
 */
fun List<ContactEntity>.toContactUI(context: Context): List<ContactUI> {
    // Same as above: an unmatched avatar throws and no list is returned.
    return this.map { entity ->
        AvatarList.generate(context).first { avatar ->
            avatar.avatarId == entity.avatar
        }.let {
            entity.toContactUI(null, it.avatarDirection, null)
        }
    }
}

    // Null entries are skipped
    fun List<ContactEntity?>.toContactUIList(context: Context): List<ContactUI> {
        // mapNotNull drops nulls, so the result may be shorter than the input and indices do not
        // line up.
        return this.mapNotNull {entity ->
            if (entity == null) return@mapNotNull null
            AvatarList.generate(context).first { avatar ->
                avatar.avatarId == entity.avatar
            }.let {
                entity.toContactUI(null,it.avatarDirection, null )
            }
        }
    }
    // Null entries are skipped
    fun List<NearbyContactsEntity?>.toNearbyIUList(context: Context): List<NearbyUI>{
        return this.mapNotNull { entity ->
            if (entity == null) return@mapNotNull null
            // The avatar list is generated again for every entry; an unmatched avatar throws here.
            AvatarList.generate(context).first { avatar ->
                avatar.avatarId == entity.avatar
            }.let {
                // The raw avatar id is passed alongside the matched avatarDirection.
                entity.toNearbyUI(null, entity.avatar,it.avatarDirection, null)
            }
        }
    }
