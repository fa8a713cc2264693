@file:JvmName("Preconditions")
@file:JvmMultifileClass

package me.zensazo.commons.utils

import me.zensazo.commons.exception.ZensazoException

/**
 * Check if the input data is within the maximum allowed size and not empty.
 *
 * @throws IllegalArgumentException If the data is empty.
 * @throws ZensazoException.SizeLimitExceededException If the data exceeds the maximum allowed size.
 *
 * @return Returns the original data array after successful size validation.
 */
fun ByteArray.checkMaxDataSize(maxSize: Long, lazyMessage: () -> String): ByteArray {
    // Empty data always fails first, even when maxSize is zero or negative.
    if (size == 0) {
        throw IllegalArgumentException("The data can't be empty. [$size]")
    }
    // Size equal to maxSize passes; only sizes strictly greater fail.
    if (size > maxSize) {
        // The message lambda only runs when the limit is exceeded.
        throw ZensazoException.SizeLimitExceededException(lazyMessage.invoke())
    }
    return this
}
