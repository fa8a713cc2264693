package me.zensazo.transport.bluetooth

/**
 * Asks the device for the largest MTU, which sets the connection's packet size.
 */
class ConfigRequest : GattRequest(CommandType.CONFIG)
