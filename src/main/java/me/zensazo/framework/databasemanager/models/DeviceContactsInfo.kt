/*
 * Plain immutable pair of a phone string and a name, not marked serializable.
 */
package me.zensazo.framework.databasemanager.models

data class DeviceContactsInfo(
    val phone: String,
    val name: String
)
