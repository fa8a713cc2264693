/*
 * Holds a message type and a device and turns them into a log line on demand, using the
 * command-done message for kind 0 and the central command message for any other kind.
 */
package app.bluetooth.dispatch;

import android.bluetooth.BluetoothDevice;

import me.zensazo.commons.utils.ILogger;
import me.zensazo.transport.bluetooth.CentralCommandMessages;
import me.zensazo.transport.bluetooth.CentralPeripheralConnection;
import me.zensazo.transport.bluetooth.MessageType;

/** Two-kind loggable wrapping a transport message and a Bluetooth device. */
public final class ConnectionLog implements ILogger.Loggable {
    public final int kind;
    public final MessageType gatt;
    public final BluetoothDevice device;

    public ConnectionLog( MessageType gatt, BluetoothDevice device,  int kind) {
        this.kind = kind;
        this.gatt = gatt;
        this.device = device;
    }

    @Override
    public String log() {
        // Any kind besides 0 takes the default branch, so passing 2 gives the same output as
        // passing 1.
        switch (kind) {
            case 0:
                return CentralPeripheralConnection.commandDoneMessage(gatt, device);
            default:
                return CentralCommandMessages.centralCommandMessage(gatt, device);
        }
    }
}
