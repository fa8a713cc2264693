/*
 * Suspends until the given block resumes the continuation it receives; the block must arrange that
 * resumption itself.
 */
package me.zensazo.transport.bluetooth

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class SuspendAwaitLambda(
    private val block: (CancellableContinuation<Any?>) -> Unit
) {
    suspend fun await() = suspendCancellableCoroutine<Any?> { continuation ->
        try {
            block(continuation)
        } catch (e: Exception) {
            // An exception from the block fails the wait only if the continuation is still active.
            if (continuation.isActive) {
                continuation.resumeWithException(e)
            }
        }
    }
}
