/*
 * Holds the state of a suspended stopTransmission call between resumptions: the saved manager, the
 * transport in use, the last result and a label.
 */
package me.zensazo.transport

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import me.zensazo.transport.core.transporter.Transport
import me.zensazo.transport.internal.TransportManagerImpl

internal class StopTransmissionContinuation(
    private val manager: TransportManagerImpl,
    result: Continuation<Any?>?
) : ContinuationImpl(result) {
    var savedManager: TransportManagerImpl? = null
    var transport: Transport? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the top bit of label and keeps its lower bits before handing this object back to
        // stopTransmission.
        label = label or Integer.MIN_VALUE
        return manager.stopTransmission(this)
    }
}
