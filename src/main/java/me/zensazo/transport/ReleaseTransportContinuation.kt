/*
 * Holds the state of a suspended releaseTransport call between resumptions: the saved manager, the
 * last result and a label.
 */
package me.zensazo.transport

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import me.zensazo.transport.internal.TransportManagerImpl

internal class ReleaseTransportContinuation(val manager: TransportManagerImpl, result: Continuation<Any?>?) : ContinuationImpl(result) {
    var savedManager: TransportManagerImpl? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the top bit of label and keeps its lower bits, then re-enters releaseTransport with
        // this object.
        label = label or Integer.MIN_VALUE
        return manager.releaseTransport(this)
    }
}
