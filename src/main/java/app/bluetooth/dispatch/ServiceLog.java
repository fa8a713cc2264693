/*
 * Formats a count-style log line for a GATT server on demand: kind 0 gives the connected-count
 * message and any other kind the central-count message.
 */
package app.bluetooth.dispatch;

import me.zensazo.commons.utils.ILogger;
import me.zensazo.transport.bluetooth.CentralConnectionHandler;
import me.zensazo.transport.bluetooth.GattServer;

/** Two-kind loggable describing a GATT server. */
public final class ServiceLog implements ILogger.Loggable {
    public final int kind;
    public final GattServer service;

    public ServiceLog(GattServer service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public String log() {
        // Both branches take only the server, so an out-of-range kind such as 5 produces the
        // central-count line.
        switch (kind) {
            case 0:
                return CentralConnectionHandler.describeConnectedCount(service);
            default:
                return CentralConnectionHandler.describeCentralCount(service);
        }
    }
}
