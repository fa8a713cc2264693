/*
 * Holds six values describing a descriptor or characteristic value and formats them only when
 * log() runs, with kind choosing which target type is expected.
 */
package app.bluetooth.dispatch;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Parcelable;

import me.zensazo.commons.utils.ILogger;
import me.zensazo.transport.bluetooth.BleConnectionManager;

/** Two-kind loggable describing a descriptor or characteristic value. */
public final class ValueLog implements ILogger.Loggable {
    public final int kind;
    public final boolean enabled;
    public final Parcelable target;
    public final int property;
    public final boolean flag;
    public final int extra;
    public final byte[] data;

    /**
     * The target is cast in log() according to kind: 0 expects a BluetoothGattDescriptor and any
     * other kind a BluetoothGattCharacteristic. A mismatched non-null target throws
     * ClassCastException there rather than here.
     */
    public ValueLog( boolean enabled, Parcelable target, int property,  boolean flag, int extra,  byte[] data, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
        this.property = property;
        this.flag = flag;
        this.extra = extra;
        this.data = data;
    }

    @Override
    public String log() {
        // Both describers take enabled, target, property, flag, extra and data in the
        // constructor's order, so only the target cast differs between the branches.
        switch (kind) {
            case 0:
                return BleConnectionManager.describeDescriptorValue(enabled, (BluetoothGattDescriptor) target, property, flag, extra, data);
            default:
                return BleConnectionManager.describeCharacteristicValue(enabled, (BluetoothGattCharacteristic) target, property, flag, extra, data);
        }
    }
}
