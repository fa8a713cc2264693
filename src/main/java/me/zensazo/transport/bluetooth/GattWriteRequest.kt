package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothGattCharacteristic

/**
 * A request on a characteristic that carries no value of its own, such as enabling its
 * notifications.
 */
class GattWriteRequest(type: CommandType, characteristic: BluetoothGattCharacteristic?) :
    GattRequest(type, characteristic)
