package me.zensazo.transport.bluetooth

/**
 * Operating system of a device; the ordinal is what a peer advertises as its device type.
 */
enum class DeviceOs {
    /**
     * Reordering entries changes the advertised byte; ANDROID is sent as 2.
     */
    UNKNOWN,
    IOS,
    ANDROID
}
