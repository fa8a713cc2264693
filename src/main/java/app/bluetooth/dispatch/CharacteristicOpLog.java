/*
 * Holds a characteristic and an integer and formats them only when log() runs, choosing between
 * two BleConnectionManager describers by kind.
 */
package app.bluetooth.dispatch;

import android.bluetooth.BluetoothGattCharacteristic;

import me.zensazo.commons.utils.ILogger;
import me.zensazo.transport.bluetooth.BleConnectionManager;

/** Two-kind loggable pairing a characteristic with an integer detail. */
public final class CharacteristicOpLog implements ILogger.Loggable {
    public final int kind;
    public final BluetoothGattCharacteristic characteristic;
    public final int index;

    public CharacteristicOpLog( BluetoothGattCharacteristic characteristic,  int index, int kind) {
        this.kind = kind;
        this.characteristic = characteristic;
        this.index = index;
    }

    @Override
    public String log() {
        // Only kind 0 selects describeCharacteristic; every other value, such as 1 or -3, falls to
        // describeCharacteristicIndex, which gets the same two arguments in the same order.
        switch (kind) {
            case 0:
                return BleConnectionManager.describeCharacteristic(characteristic, index);
            default:
                return BleConnectionManager.describeCharacteristicIndex(characteristic, index);
        }
    }
}
