package me.zensazo.transport.bluetooth

import java.util.UUID

/**
 * A UUID derived for the Bluetooth transport, in the version-4 layout.
 */
class BluetoothUUID(val uuid4: UUID)
