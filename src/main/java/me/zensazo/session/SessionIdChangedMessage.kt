/*
 * Supplies, when invoked, the warning that the ID differs from the previous session's.
 */
package me.zensazo.session

internal object SessionIdChangedMessage : () -> String {
    override fun invoke(): String = "ID is not equal to the previous session, zensazo will delete all storage from the previous session."
}
