/*
 * Declares the public messaging contract: a listener delegate, an optional propagation profile,
 * and a send call that returns a UUID and bytes inside a Result.
 */
package me.zensazo.mesh

import androidx.annotation.Keep
import androidx.annotation.Size
import java.util.UUID
import me.zensazo.commons.TransmissionMode
import me.zensazo.commons.listener.ZensazoTransmissionListener
import me.zensazo.commons.propagation.PropagationProfile

@Keep
interface MessageManager {

    var delegate: ZensazoTransmissionListener?

    var propagationProfile: PropagationProfile?

    fun sendDataWithTransmissionMode(
        @Size(max = 140 * 1024L) data: ByteArray,
        transmissionMode: TransmissionMode,
    ): Result<Pair<UUID, ByteArray>>

}
