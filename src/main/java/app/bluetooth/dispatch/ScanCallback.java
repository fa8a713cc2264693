/*
 * Receives values as a ValueTarget and hands each one, together with the stored message assembler
 * and GATT controller, to a single static packet handler.
 */
package app.bluetooth.dispatch;

import android.bluetooth.BluetoothDevice;

import me.zensazo.transport.bluetooth.GattController;
import me.zensazo.transport.bluetooth.MessageAssembler;
import me.zensazo.transport.bluetooth.PacketLogs;
import me.zensazo.transport.bluetooth.ValueData;
import me.zensazo.transport.bluetooth.ValueTarget;

/** Forwards received values, together with the message assembler and GATT controller, to the packet handler. */
public final class ScanCallback implements ValueTarget {
    public final MessageAssembler owner;
    public final GattController manager;

    /**
     * The constructor takes the controller first, but handleAssembledData receives the assembler
     * first, then the controller, device and value.
     */
    public ScanCallback(GattController manager,  MessageAssembler owner) {
        this.owner = owner;
        this.manager = manager;
    }

    @Override
    public void onValueReceived( BluetoothDevice device,  ValueData value) {
        PacketLogs.handleAssembledData(owner, manager, device, value);
    }
}
