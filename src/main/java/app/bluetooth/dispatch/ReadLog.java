/*
 * Formats a device and an integer into one of four messages, but only when log() is called; the
 * kind is either passed explicitly or implied by the constructor used.
 */
package app.bluetooth.dispatch;

import android.bluetooth.BluetoothDevice;

import me.zensazo.commons.utils.ILogger;
import me.zensazo.transport.bluetooth.ConnectionEvents;
import me.zensazo.transport.bluetooth.ReadResults;
import me.zensazo.transport.bluetooth.ScanEvents;
import me.zensazo.transport.bluetooth.SubscribeFailureCallback;

/** Four-kind loggable pairing an integer with a device. */
public final class ReadLog implements ILogger.Loggable {
    public final int kind;
    public final int value;
    public final BluetoothDevice device;

    public ReadLog( BluetoothDevice device,  int value, int kind) {
        this.kind = kind;
        this.device = device;
        this.value = value;
    }

    /**
     * Putting value before device fixes kind at 1, the subscription-failure message, which is the
     * same as calling the other constructor with kind 1.
     */
    public ReadLog( int value, BluetoothDevice device) {
        this.kind = 1;
        this.value = value;
        this.device = device;
    }

    @Override
    public String log() {
        // Kinds 0, 1 and 2 have their own cases; any other value, such as 3 or -1, reports a scan
        // result.
        switch (kind) {
            case 0:
                return ReadResults.describeRead(device, value);
            case 1:
                return SubscribeFailureCallback.describeSubscriptionFailure(value, device);
            case 2:
                return ConnectionEvents.describeSessionStatus(device, value);
            default:
                return ScanEvents.describeScanResult(device, value);
        }
    }
}
