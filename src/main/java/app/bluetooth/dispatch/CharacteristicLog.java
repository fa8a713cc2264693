/*
 * Builds a log line from a target object and two integers only when log() is called, picking one
 * of three static formatters by kind. The target's runtime type must match kind: 0 needs a
 * BleTransportImpl, 1 a BluetoothGattCharacteristic, and any other value a
 * BluetoothGattDescriptor.
 */
package app.bluetooth.dispatch;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import me.zensazo.commons.utils.ILogger;
import me.zensazo.transport.bluetooth.BleConnectionManager;
import me.zensazo.transport.bluetooth.BleTransportImpl;
import me.zensazo.transport.bluetooth.CharacteristicMessages;

/** Three-kind loggable pairing a target with two integers. */
public final class CharacteristicLog implements ILogger.Loggable {
    public final int kind;
    public final Object target;
    public final int handle;
    public final int flags;

    /**
     * Parameter order differs from field order: handle and flags come first, then kind, then
     * target.
     */
    public CharacteristicLog( int handle, int flags, int kind,  Object target) {
        this.kind = kind;
        this.target = target;
        this.handle = handle;
        this.flags = flags;
    }

    @Override
    public String log() {
        // The constructor never checks target against kind, so a mismatched non-null target fails
        // only here with a ClassCastException; kind 7 or -1 both take the descriptor branch.
        switch (kind) {
            case 0:
                return CharacteristicMessages.characteristicMessage((BleTransportImpl) target, handle, flags);
            case 1:
                return BleConnectionManager.describeCharacteristicFlags((BluetoothGattCharacteristic) target, handle, flags);
            default:
                return BleConnectionManager.describeDescriptorFlags((BluetoothGattDescriptor) target, handle, flags);
        }
    }
}
