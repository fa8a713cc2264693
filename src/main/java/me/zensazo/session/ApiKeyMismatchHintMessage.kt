/*
 * Supplies, when invoked, a log hint about where the API key was provided.
 */
package me.zensazo.session

internal object ApiKeyMismatchHintMessage : () -> String{
    override fun invoke(): String = "API KEY provided maybe same in AndroidManifest and Zensazo.init method"
}
