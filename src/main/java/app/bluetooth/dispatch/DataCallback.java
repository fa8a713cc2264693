/*
 * Adapts a CentralPeripheralConnection to the ProgressListener and Loggable interfaces. Each
 * method passes the held connection as the first argument to a static helper, so one object can be
 * registered both as a packet listener and as a log entry that is formatted only on demand.
 */
package app.bluetooth.dispatch;

import android.bluetooth.BluetoothDevice;

import me.zensazo.commons.utils.ILogger;
import me.zensazo.transport.bluetooth.CentralConnectionHandler;
import me.zensazo.transport.bluetooth.CentralPeripheralConnection;
import me.zensazo.transport.bluetooth.ProgressListener;

/** Forwards received packets to a central connection and describes it for logging. */
public final class DataCallback implements ProgressListener, ILogger.Loggable {
    public final CentralPeripheralConnection handler;

    public DataCallback( CentralPeripheralConnection handler) {
        this.handler = handler;
    }

    @Override
    public void onPacketReceived( BluetoothDevice device, byte[] data, final int progress) {
        CentralPeripheralConnection.logPacketReceived(handler, device, data, progress);
    }

    @Override
    public String log() {
        return CentralConnectionHandler.describeConnectionRemoved(handler);
    }
}
