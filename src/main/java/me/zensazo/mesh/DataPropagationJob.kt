package me.zensazo.mesh

import java.util.UUID
import me.zensazo.commons.TransmissionMode
import me.zensazo.commons.exception.ZensazoException
import me.zensazo.mesh.internal.MessageManagerImpl

// Validates the payload for outbound propagation, encrypts the data for the
// routing mode, builds the ForwardPacket, and hands the result off to
// MessageManagerImpl's internal propagation pipeline.
internal class DataPropagationJob(
    private val messageManager: MessageManagerImpl,
    private val data: ByteArray,
    private val requestedMode: TransmissionMode
) {
    // any failure is returned as a failed Result
    suspend fun run(): Result<Pair<UUID, ByteArray>> = runCatching {
        val id = UUID.randomUUID()

        messageManager.log(2) { checkDataSizeMessage(data) }
        // Rejected after logging, so the size still shows up for empty input.
        if (data.isEmpty()) {
            throw IllegalArgumentException("The data can't be empty. [${data.size}]")
        }

        // Inclusive limit: 130560 bytes passes, 130561 fails with SizeLimitExceededException.
        if (data.size > 130560) {
            throw ZensazoException.SizeLimitExceededException("Current data size is too large (${data.size}), max size 130,560 bytes")
        }

        // sanity check over selected transmission mode
        val transmissionMode: TransmissionMode
        val encData: ByteArray
        when (requestedMode) {
            is TransmissionMode.Mesh -> {
                transmissionMode = requestedMode
                encData = messageManager.encryptPayloadWithUUID(data, requestedMode.receiver)
            }
            is TransmissionMode.P2P -> {
                // check connectivity with recipient
                val connectedPeers =
                    messageManager.presenceManager.onConnectedPeers().getOrElse { listOf() }
                // A P2P target that is not currently connected falls back to Mesh with the same
                // receiver; a failed peer query counts as no peers.
                transmissionMode = if (!connectedPeers.contains(requestedMode.receiver)) {
                    // if there's no connectivity, fallback to mesh
                    TransmissionMode.Mesh(requestedMode.receiver)
                } else {
                    requestedMode
                }

                // Encrypted for the receiver either way, so the fallback to Mesh needs no
                // re-encryption.
                encData = messageManager.encryptPayloadWithUUID(data, requestedMode.receiver)
            }
            else -> {
                // other modes encrypt the data as metadata
                transmissionMode = requestedMode
                // Modes without a receiver, such as broadcast, cannot use per-receiver encryption,
                // so metadata encryption is used.
                encData = messageManager.cryptoManager.encryptMetadata(data)
            }
        }

        // Throws, and the Result fails, if propagationProfile is null.
        val forwardPacket = messageManager.forwardPacketController.buildForwardPacket(
            id,
            encData,
            transmissionMode,
            messageManager.propagationProfile!!
        )

        messageManager.propagateData(encData, forwardPacket, transmissionMode)

        // The caller gets the message id together with the encrypted bytes that were sent.
        Pair(id, encData)
    }

    companion object {
        fun checkDataSizeMessage(data: ByteArray): String {
            return "Check data size: ${data.size}"
        }
    }
}
