/*
 * Turns a single BluetoothDevice into a log line on demand, with kind choosing among six static
 * describers spread over the scan, controller, central-connection, session and GATT classes.
 */
package app.bluetooth.dispatch;

import android.bluetooth.BluetoothDevice;

import me.zensazo.commons.utils.ILogger;
import me.zensazo.transport.bluetooth.BluetoothLeController;
import me.zensazo.transport.bluetooth.CentralConnectionHandler;
import me.zensazo.transport.bluetooth.ConnectionEvents;
import me.zensazo.transport.bluetooth.GattController;
import me.zensazo.transport.bluetooth.ScanLog;

/** Single-device loggable that delegates to a static message method. */
public final class DeviceEventLog implements ILogger.Loggable {
    public final int kind;
    public final BluetoothDevice device;

    public DeviceEventLog( BluetoothDevice device, int kind) {
        this.kind = kind;
        this.device = device;
    }

    @Override
    public String log() {
        // Kinds 0 to 4 each have their own case; 5, and every value outside that range such as -1
        // or 9, falls to describeGattDevice.
        switch (kind) {
            case 0:
                return ScanLog.describeScan(device);
            case 1:
                return BluetoothLeController.describeDevice(device);
            case 2:
                return CentralConnectionHandler.describeCentralConnected(device);
            case 3:
                return ConnectionEvents.describeSessionStart(device);
            case 4:
                return ConnectionEvents.describeSessionEnd(device);
            default:
                return GattController.describeGattDevice(device);
        }
    }
}
