/*
 * Packages a connect or disconnect step for a device as a Runnable, so it can be handed to any
 * executor or handler; the work happens only when run() is called.
 */
package app.bluetooth.dispatch;

import android.bluetooth.BluetoothDevice;

import me.zensazo.transport.bluetooth.BleConnectionManager;
import me.zensazo.transport.bluetooth.GattRequest;

/** Runs one of two deferred connection-manager operations for a device. */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final BleConnectionManager owner;
    public final GattRequest helper;
    public final BluetoothDevice device;

    public DeferredTask( BleConnectionManager owner,  GattRequest helper,  BluetoothDevice device, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.helper = helper;
        this.device = device;
    }

    @Override
    public void run() {
        // Kind 0 runs processConnect and every other value runs processDisconnect, with owner,
        // helper and device passed in the same order to both.
        switch (kind) {
            case 0:
                BleConnectionManager.processConnect(owner, helper, device);
                break;
            default:
                BleConnectionManager.processDisconnect(owner, helper, device);
                break;
        }
    }
}
