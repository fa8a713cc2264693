package me.zensazo.commons.utils

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.Continuation

/**
 * Safe call resume only if there's an active coroutine.
 *
 * @param value payload to deliver as `resume`
 * @param onExceptionCalled triggered if coroutine is canceled.
 */
fun <T> Continuation<T>.safeResume(value: T, onExceptionCalled: () -> Unit) {
    // Fails with IllegalStateException unless the continuation came from
    // suspendCancellableCoroutine, because isActive is only available there.
    check(this is CancellableContinuation) {
        "You need to use suspendCancellableCoroutine instead of suspendCoroutine"
    }
    // A cancelled or already resumed continuation is not resumed again; the callback runs instead.
    if (isActive) {
        resumeWith(Result.success(value))
    } else
        onExceptionCalled.invoke()
}
