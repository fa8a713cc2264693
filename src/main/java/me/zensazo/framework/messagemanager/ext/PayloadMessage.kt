/*
 * Builds a contact entity for the given id from a payload's sender avatar, name and nickname.
 */
package me.zensazo.framework.messagemanager.ext

import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity
import me.zensazo.messagekit.model.Payload

fun Payload.toContactEntity(contactId: String): ContactEntity {
    return ContactEntity(
        contactId, senderAvatar, sender, senderNickName, false
    )
}
