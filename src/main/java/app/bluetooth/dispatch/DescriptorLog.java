/*
 * Describes a notification setting on a GATT descriptor or characteristic, built from two flags,
 * the target and its data bytes, only when log() is called.
 */
package app.bluetooth.dispatch;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Parcelable;

import me.zensazo.commons.utils.ILogger;
import me.zensazo.transport.bluetooth.BleConnectionManager;

/** Two-kind loggable describing a descriptor or characteristic with two flags and a value. */
public final class DescriptorLog implements ILogger.Loggable {
    public final int kind;
    public final boolean flagA;
    public final boolean flagB;
    public final Parcelable target;
    public final byte[] data;

    /**
     * The target is stored as a Parcelable and cast only in log(). Kind 0 must be given a
     * BluetoothGattDescriptor and any other kind a BluetoothGattCharacteristic, or log() throws
     * ClassCastException.
     */
    public DescriptorLog( boolean flagA, boolean flagB, Parcelable target, byte[] data, int kind) {
        this.kind = kind;
        this.flagA = flagA;
        this.flagB = flagB;
        this.target = target;
        this.data = data;
    }

    @Override
    public String log() {
        // Both branches pass flagA, flagB, target and data in that order.
        switch (kind) {
            case 0:
                return BleConnectionManager.describeDescriptorNotify(flagA, flagB, (BluetoothGattDescriptor) target, data);
            default:
                return BleConnectionManager.describeCharacteristicNotify(flagA, flagB, (BluetoothGattCharacteristic) target, data);
        }
    }
}
