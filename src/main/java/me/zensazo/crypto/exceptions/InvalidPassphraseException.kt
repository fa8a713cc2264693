/*
 * Signals a passphrase failure. Each constructor passes its message and cause straight to
 * Exception.
 */
package me.zensazo.crypto.exceptions

internal class InvalidPassphraseException : Exception {
    constructor(detailMessage: String?) : super(detailMessage)
    constructor(detailMessage: String?, throwable: Throwable?) : super(detailMessage, throwable)
    constructor(throwable: Throwable?) : super(throwable)
    constructor() : super()
}
