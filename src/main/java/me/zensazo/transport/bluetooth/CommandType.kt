package me.zensazo.transport.bluetooth

/**
 * What a [GattRequest] asks of the connection.
 */
enum class CommandType {
    CONNECT,
    DISCONNECT,
    WRITE,
    ENABLE_NOTIFICATIONS,
    CONFIG,
    REFRESH_CACHE,
    /**
     * Marks an OutgoingRequest, which runs other requests in turn.
     */
    QUEUE
}
