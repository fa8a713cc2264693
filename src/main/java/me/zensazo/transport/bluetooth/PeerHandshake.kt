package me.zensazo.transport.bluetooth

/**
 * A ready connection with a peer, from either side: data to the peer goes out through it.
 */
interface PeerHandshake {
    /**
     * The peer whose data flows through this connection.
     */
    fun getPeer(): BlePeer

    /** Largest value one write or notification can carry. */
    fun getMaxPacketSize(): Int

    /** Ends the connection with the peer. */
    fun close()

    /** Drops the connection's resources. */
    fun release()
}
