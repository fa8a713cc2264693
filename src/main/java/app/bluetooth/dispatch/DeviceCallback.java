/*
 * Routes a received value to either the central-side or the peripheral-side data handler, so one
 * ValueTarget type serves both roles, with the kind fixed at construction deciding which.
 */
package app.bluetooth.dispatch;

import android.bluetooth.BluetoothDevice;

import me.zensazo.transport.bluetooth.CentralPeripheralConnection;
import me.zensazo.transport.bluetooth.GattController;
import me.zensazo.transport.bluetooth.PeripheralDataMessages;
import me.zensazo.transport.bluetooth.TransporterHost;
import me.zensazo.transport.bluetooth.ValueData;
import me.zensazo.transport.bluetooth.ValueTarget;

/** Forwards received values to the central or peripheral handler, chosen by kind. */
public final class DeviceCallback implements ValueTarget {
    public final int kind;
    /**
     * Typed as TransporterHost but cast by kind: kind 0 requires a CentralPeripheralConnection and
     * any other kind a GattController. A mismatched non-null owner makes onValueReceived throw
     * ClassCastException.
     */
    public final TransporterHost owner;

    public DeviceCallback( TransporterHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onValueReceived( BluetoothDevice device,  ValueData value) {
        switch (kind) {
            case 0:
                CentralPeripheralConnection.handleCentralData((CentralPeripheralConnection) owner, device, value);
                break;
            default:
                PeripheralDataMessages.handlePeripheralData((GattController) owner, device, value);
                break;
        }
    }
}
