/*
 * Turns incoming chunks into values for the sink. With no assembler, each chunk is dispatched
 * straight through; otherwise progress is dispatched, the chunk is written into a ChunkWriter, and
 * a complete message is dispatched once before the buffer and index reset.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Receives incoming chunks for a device and hands complete values to [transactionSink].
 */
class ProgressTarget(val handler: CommandExecutor) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    var listener: ProgressListener? = null
    var transactionSink: ValueTarget? = null
    var assembler: MessageAssembler? = null
    var buffer: ChunkWriter? = null
    var chunkIndex = DEFAULT_STATE

    fun receiveChunk(device: BluetoothDevice, chunkData: ByteArray?) {
        // Chunks that arrive while no sink is set are dropped.
        val sink = transactionSink ?: return

        // Without an assembler every chunk is delivered as a complete value.
        if (assembler == null) {
            handler.dispatch(ValueNotifier(sink, device, ValueData(chunkData)))
            return
        }

        handler.dispatch(ProgressCallbackInvoker(this, device, chunkData))

        if (buffer == null) {
            buffer = ChunkWriter()
        }

        val asm = assembler!!
        val chunkBuffer = buffer!!
        // The pre-increment index is passed, so the first chunk of a message gets 0, the second 1.
        val isComplete = asm.writeChunk(chunkBuffer, chunkData, chunkIndex++)

        if (isComplete) {
            val assembled = buffer!!.stream.toByteArray()
            handler.dispatch(ValueCallbackInvoker(sink, device, ValueData(assembled)))
            // Clearing both values makes the next chunk start a new buffer at index 0.
            buffer = null
            chunkIndex = DEFAULT_STATE
        }
    }
}
