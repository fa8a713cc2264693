package me.zensazo.main.ext

import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity
import me.zensazo.framework.databasemanager.entities.contacts.NearbyContactsEntity
import me.zensazo.main.R
import me.zensazo.messagekit.model.BlockedContactUI
import me.zensazo.messagekit.model.ContactUI
import me.zensazo.messagekit.model.NearbyUI
import me.zensazo.messagekit.recyclerview.BlockedContactAdapter
import me.zensazo.messagekit.recyclerview.ContactAdapter
import me.zensazo.messagekit.recyclerview.NearbyAdapter

/**
 * Converts a BlockedContactUI object to a ContactEntity object.
 * @return a new ContactEntity object with the data from the given BlockedContactUI object.
 */
fun BlockedContactUI.toContactEntity() = ContactEntity(
    id = this.contactId,
    avatar = this.avatar,
    displayName = this.senderName,
    nickname = this.phone,
    isBlocked = true,
)

/**
 * Converts a ContactUI object to a ContactEntity object.
 * @return a new ContactEntity object with the data from the given ContactUI object.
 */
fun ContactUI.toContactEntity() = ContactEntity(
    id = this.conversationId,
    avatar = this.avatar,
    displayName = this.name,
    nickname = this.nickname,
    isBlocked = this.isBlocked
)
/**
 * Converts a ContactEntity object to a BlockedContactUI object.
 * @param adapterPosition the adapter position of the BlockedContactUI item.
 * @param avatarResource the resource ID for the avatar.
 * @param onListItemViewClickListener the click listener for the BlockedContactUI item.
 * @return a new BlockedContactUI object with the data from the given ContactEntity object.
 */
fun ContactEntity.toBlockedContactUI(
    adapterPosition : Int?,
    avatarResource : Int,
    onListItemViewClickListener : BlockedContactAdapter.OnListItemViewClickListener?,
) = BlockedContactUI(
    contactId = this.id,
    avatar = avatarResource,
    senderName = this.displayName,
    phone = this.nickname,
    textColor = R.color.text_color,
    adapterPosition = adapterPosition,
    onListItemViewClickListener = onListItemViewClickListener
)

/**
 * Converts a ContactEntity object to a ContactUI object.
 * @param adapterPosition the adapter position of the ContactUI item.
 * @param adapterAvatar the resource ID for the avatar.
 * @param onListItemViewClickListener the click listener for the ContactUI item.
 * @return a new ContactUI object with the data from the given ContactEntity object.
 */
fun ContactEntity.toContactUI(
    adapterPosition : Int?,
    adapterAvatar: Int,
    onListItemViewClickListener : ContactAdapter.OnListItemViewClickListener?,
) = ContactUI(
    conversationId = this.id,
    avatar = this.avatar,
    adapterAvatar = adapterAvatar,
    name = this.displayName,
    nickname        = this.nickname,
    isActive        = false,
    isBlocked       = this.isBlocked,
    textColor       = R.color.text_color,
    adapterPosition = adapterPosition,
    buttonInviteListener = null,
    onListItemViewClickListener = onListItemViewClickListener
)
/**
 * Converts a NearbyContactsEntity object to a NearbyUI object.
 * @param adapterPosition the adapter position of the NearbyUI item.
 * @param avatar the avatar value for the NearbyUI item.
 * @param adapterAvatar the resource ID for the avatar.
 * @param onListItemViewClickListener the click listener for the NearbyUI item.
 * @return a new NearbyUI object with the data from the given NearbyContactsEntity object.
 */
fun NearbyContactsEntity.toNearbyUI(
    adapterPosition : Int?,
    avatar : Int,
    adapterAvatar: Int,
    onListItemViewClickListener : NearbyAdapter.OnListItemViewClickListener?
) = NearbyUI(
    contactUuid = this.contactUuid,
    nickName = this.nickname,
    avatar = avatar,
    avatarResource = adapterAvatar,
    displayName = this.displayName,
    isActive = true,
    onListItemViewClickListener= onListItemViewClickListener,
    adapterPosition = adapterPosition,
    textColor = R.color.text_color
)
