/*
 * Supplies, when invoked, the log text warning that the API key changed.
 */
package me.zensazo.session

internal object ApiKeyChangedMessage : () -> String {
    override fun invoke(): String = "API KEY is not equal to the previous session, zensazo will delete all storage from the previous session."
}
