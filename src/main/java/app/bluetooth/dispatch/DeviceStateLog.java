/*
 * Pairs a device with its ValueData and formats them only when log() is called: kind 0 gives the
 * central data message and any other kind the peripheral data message.
 */
package app.bluetooth.dispatch;

import android.bluetooth.BluetoothDevice;

import me.zensazo.commons.utils.ILogger;
import me.zensazo.transport.bluetooth.CentralPeripheralConnection;
import me.zensazo.transport.bluetooth.PeripheralDataMessages;
import me.zensazo.transport.bluetooth.ValueData;

/** Two-kind loggable that delegates to a static message method. */
public final class DeviceStateLog implements ILogger.Loggable {
    public final int kind;
    public final ValueData state;
    public final BluetoothDevice device;

    /**
     * Parameter order is device, state, kind, and both describers receive the device before the
     * state.
     */
    public DeviceStateLog( BluetoothDevice device, ValueData state, int kind) {
        this.kind = kind;
        this.device = device;
        this.state = state;
    }

    @Override
    public String log() {
        switch (kind) {
            case 0:
                return CentralPeripheralConnection.centralDataMessage(device, state);
            default:
                return PeripheralDataMessages.peripheralDataMessage(device, state);
        }
    }
}
