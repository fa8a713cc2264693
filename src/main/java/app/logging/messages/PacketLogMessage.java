/*
 * Holds a ForwardPacket and a kind, and produces the packet's log string only when log() is
 * called, so no string is built unless the logger asks.
 */
package app.logging.messages;

import me.zensazo.commons.utils.ILogger;
import me.zensazo.mesh.internal.MessageManagerImpl;
import me.zensazo.mesh.internal.model.ForwardPacket;

public final class PacketLogMessage implements ILogger.Loggable {
    public final int kind;
    public final ForwardPacket packet;

    public PacketLogMessage(ForwardPacket forwardPacket, int i) {
        this.kind = i;
        this.packet = forwardPacket;
    }

    @Override
    public final String log() {
        int i = this.kind;
        ForwardPacket forwardPacket = this.packet;
        // Kind 0 uses MessageManagerImpl.a, and every other value, not just 1, uses
        // MessageManagerImpl.b.
        switch (i) {
            case 0:
                return MessageManagerImpl.a(forwardPacket);
            default:
                return MessageManagerImpl.b(forwardPacket);
        }
    }
}
