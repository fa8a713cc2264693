/*
 * Supplies, when invoked, the log text asking for an API key in the manifest metadata.
 */
package me.zensazo.session

internal object ApiKeyMissingMessage : () -> String{
    override fun invoke(): String = "Provide a valid API KEY on AndroidManifest metadata name 'com.zensazo.sdk.API_KEY'"
}
