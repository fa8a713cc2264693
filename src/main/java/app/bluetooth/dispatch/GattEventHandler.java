/*
 * Lets one GattController-backed object act as a device listener, a packet progress listener and a
 * Loggable. The two callbacks ignore kind and forward straight to static helpers, passing the
 * controller as the first argument. Only log() reads kind, choosing among eight state messages
 * about the controller.
 */
package app.bluetooth.dispatch;

import android.bluetooth.BluetoothDevice;

import me.zensazo.commons.utils.ILogger;
import me.zensazo.transport.bluetooth.DeviceListener;
import me.zensazo.transport.bluetooth.GattController;
import me.zensazo.transport.bluetooth.PacketLogs;
import me.zensazo.transport.bluetooth.PeripheralCallback;
import me.zensazo.transport.bluetooth.PeripheralStateMessages;
import me.zensazo.transport.bluetooth.ProgressListener;

/** Multi-kind loggable and callback bridge for the GATT controller. */
public final class GattEventHandler implements ILogger.Loggable, ProgressListener, DeviceListener {
    /**
     * Used only by log(). It has no effect on onDevice or onPacketReceived, so handlers that
     * differ only in kind behave the same as listeners.
     */
    public final int kind;
    public final GattController manager;

    public GattEventHandler( GattController manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onDevice(BluetoothDevice device) {
        GattController.onDeviceEvent(manager, device);
    }

    @Override
    public String log() {
        // Kinds 0 to 4 select the PeripheralCallback connection messages, and 5 and 6 select the
        // advertising and scan messages. 7, and every other out-of-range value such as -1, falls
        // to serverMessage.
        switch (kind) {
            case 0:
                return PeripheralCallback.connectionFailedMessage(manager);
            case 1:
                return PeripheralCallback.disconnectingMessage(manager);
            case 2:
                return PeripheralCallback.connectingMessage(manager);
            case 3:
                return PeripheralCallback.connectedMessage(manager);
            case 4:
                return PeripheralCallback.disconnectedMessage(manager);
            case 5:
                return PeripheralStateMessages.advertisingMessage(manager);
            case 6:
                return PeripheralStateMessages.scanMessage(manager);
            default:
                return PeripheralStateMessages.serverMessage(manager);
        }
    }

    @Override
    public void onPacketReceived(BluetoothDevice device, byte[] data, int progress) {
        PacketLogs.logPeripheralPacket(manager, device, data, progress);
    }
}
