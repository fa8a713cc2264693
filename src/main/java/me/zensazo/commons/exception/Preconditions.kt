/*
 * Checks outgoing bytes: empty input fails with IllegalArgumentException, oversized input throws
 * SizeLimitExceededException, and otherwise the same array is returned for chaining.
 */
@file:JvmName("Preconditions")

package me.zensazo.commons.exception

@Throws(ZensazoException.SizeLimitExceededException::class)
fun checkMaxDataSize(
    value: ByteArray,
    maxDataSize: Int,
    lazyMessage: () -> Any
): ByteArray {
    require(value.isNotEmpty()) { "The data to be sent cannot be empty." }

    // A size equal to maxDataSize passes.
    if (value.size > maxDataSize) {
        throw ZensazoException.SizeLimitExceededException(lazyMessage().toString())
    }

    return value
}
