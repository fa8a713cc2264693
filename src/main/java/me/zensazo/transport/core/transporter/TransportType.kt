package me.zensazo.transport.core.transporter

/**
 * Kind of radio a transport works over.
 */
enum class TransportType {
    /**
     * The only kind of transport defined.
     */
    BluetoothLowEnergy
}
