/*
 * Formats a device, a byte payload and an integer into a log line, with the branch fixed by which
 * constructor was used rather than by a caller-supplied kind.
 */
package app.bluetooth.dispatch;

import android.bluetooth.BluetoothDevice;

import me.zensazo.commons.utils.ILogger;
import me.zensazo.transport.bluetooth.CentralPeripheralConnection;
import me.zensazo.transport.bluetooth.PacketLogs;

/** Two-kind loggable carrying a byte payload and an integer value. */
public final class DataLog implements ILogger.Loggable {
    public final int kind;
    public final int value;
    public final byte[] data;
    public final BluetoothDevice device;

    /**
     * The device, int, bytes order sets kind 1, which routes to PacketLogs.packetMessage.
     */
    public DataLog( BluetoothDevice device,  int value,  byte[] data) {
        this.kind = 1;
        this.device = device;
        this.value = value;
        this.data = data;
    }

    /**
     * The device, bytes, int order sets kind 0, which routes to packetReceivedMessage; swapping
     * the last two arguments at a call site changes which message is produced.
     */
    public DataLog( BluetoothDevice device,  byte[] data,  int value) {
        this.kind = 0;
        this.device = device;
        this.data = data;
        this.value = value;
    }

    @Override
    public String log() {
        switch (kind) {
            case 0:
                return CentralPeripheralConnection.packetReceivedMessage(device, data, value);
            default:
                return PacketLogs.packetMessage(device, value, data);
        }
    }
}
