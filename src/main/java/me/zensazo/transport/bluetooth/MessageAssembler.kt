package me.zensazo.transport.bluetooth

/**
 * Chunks container responsible of transactions data.
 */
class MessageAssembler {
    /**
     * Count of data chunks announced by the header; 0 until a header arrives, so a chunk appended
     * before it never matches a later count.
     */
    private var expectedDataChunks = 0
    private var expectedResponseChunks = 0
    private val dataChunks: ArrayList<ByteArray> = ArrayList()
    private val responseChunks: ArrayList<ByteArray> = ArrayList()

    private var headerReceived = false
    private var dataComplete = false
    private var responseComplete = false

    @Synchronized
    fun reset() =
        resetState()

    @Synchronized
    fun resetState() {
        expectedDataChunks = 0
        expectedResponseChunks = 0
        dataChunks.clear()
        responseChunks.clear()

        headerReceived = false
        dataComplete = false
        responseComplete = false
    }

    @Synchronized
    fun receiveHeader(data: ByteArray) =
        parseHeader(data)

    /**
     * Header layout: type byte, data chunk count, response chunk count, then an optional first data payload.
     * Anything that is not a valid header marks the message as complete.
     */
    @Synchronized
    fun parseHeader(data: ByteArray) {
        // A lone NO_MORE_DATA byte means the peer has nothing to send, so both halves are marked
        // complete with no chunks.
        if (data.size == 1 && data[0] == MessageType.NO_MORE_DATA.byteValue()) {
            dataComplete = true
            responseComplete = true
            return
        }

        // Fewer than three bytes cannot hold type and both counts; it is treated as an empty,
        // finished message rather than left waiting.
        if (data.size < 3) {
            dataComplete = true
            responseComplete = true
            return
        }

        if (data[0] != MessageType.MESSAGE_HEADER.byteValue()) {
            dataComplete = true
            responseComplete = true
            return
        }

        // Counts are unsigned bytes, so 0xFF reads as 255 and each half holds at most 255 chunks.
        expectedDataChunks = data[1].toInt() and 0xFF
        expectedResponseChunks = data[2].toInt() and 0xFF
        // With no response chunks announced, the response is complete at once, whether or not
        // data rides along in this frame.
        responseComplete = (expectedResponseChunks == 0)

        // Bytes past the three-byte header are the first data chunk, e.g. a 23-byte header with
        // count 1 finishes the data at once.
        if (data.size > 3) {
            appendDataChunk(data.copyOfRange(3, data.size))
        }
    }

    @Synchronized
    fun appendDataChunk(chunk: ByteArray) =
        addDataChunk(chunk)

    @Synchronized
    fun addDataChunk(chunk: ByteArray) {
        dataChunks.add(chunk)
        // Exact equality: extra chunks past the expected count never re-trigger, and a zero count
        // never completes through this path.
        if (dataChunks.size == expectedDataChunks) {
            dataComplete = true
        }
    }

    @Synchronized
    fun appendResponseChunk(chunk: ByteArray) =
        addResponseChunk(chunk)

    @Synchronized
    fun addResponseChunk(chunk: ByteArray) {
        responseChunks.add(chunk)
        if (responseChunks.size == expectedResponseChunks) {
            responseComplete = true
        }
    }

    @Synchronized
    fun feedChunk(chunk: ByteArray) =
        processChunk(chunk)

    /**
     * The first chunk is the header, then data chunks follow until complete, then response chunks.
     */
    @Synchronized
    fun processChunk(chunk: ByteArray) {
        // headerReceived is set after parsing so even an invalid header consumes the first chunk.
        if (!headerReceived) {
            receiveHeader(chunk)
            headerReceived = true
        } else if (!dataComplete) {
            appendDataChunk(chunk)
        } else {
            appendResponseChunk(chunk)
        }
    }

    @get:Synchronized
    val data: ByteArray
        get() = assembleData()

    @Synchronized
    fun assembleData() =
        joinChunks(dataChunks)

    @get:Synchronized
    val response: ByteArray
        get() = assembleResponse()

    @Synchronized
    fun assembleResponse(): ByteArray =
        joinChunks(responseChunks)

    @Synchronized
    fun isComplete() = isFullyReceived()

    @Synchronized
    fun isFullyReceived() = dataComplete && responseComplete

    /**
     * Writes the chunk to the output and feeds it to the assembler.
     * Returns true once the whole message has been received, or when processing failed.
     */
    @Synchronized
    fun writeChunk(output: ChunkWriter, chunk: ByteArray?, length: Int): Boolean {
        try {
            if (chunk != null) {
                output.stream.write(chunk, 0, chunk.size)
            }
            // A zero length starts a fresh message, dropping any partial state before this chunk
            // is fed as a header.
            if (length == 0) {
                reset()
            }
            // A null chunk is turned into an exception so it takes the same reset-and-finish path
            // as any failure.
            feedChunk(chunk ?: throw NullPointerException())
        } catch (e: Exception) {
            // On any failure the state is dropped and true is returned, so callers stop waiting on
            // this message.
            reset()
            return true
        }

        return isComplete()
    }

    @Synchronized
    fun concatChunks(chunks: ArrayList<ByteArray>): ByteArray = run {
        // Sums sizes first so the result is allocated once; chunks are copied in arrival order.
        val totalLength = chunks.sumOf {
            it.size
        }
        val result = ByteArray(totalLength)
        var currentPosition = 0
        for (chunk: ByteArray in chunks) {
            chunk.copyInto(result, currentPosition)
            currentPosition += chunk.size
        }
        result
    }

    @Synchronized
    fun joinChunks(chunks: ArrayList<ByteArray>): ByteArray =
        concatChunks(chunks)
}
