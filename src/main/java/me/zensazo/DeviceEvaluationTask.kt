package me.zensazo

import me.zensazo.internal.ZensazoManager

/**
 * A null evaluation becomes an empty byte array, not a failure.
 */
internal class DeviceEvaluationTask(private val manager: ZensazoManager) {

    /**
     * The evaluation of this device's transport, as text bytes.
     */
    suspend operator fun invoke(): Result<ByteArray> =
        manager.sessionManager.deviceEvaluation().map { (it.deviceEvaluation() ?: "").toByteArray() }
}
