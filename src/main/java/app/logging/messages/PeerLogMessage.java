/*
 * Holds a ZensazoPeer and a kind, and produces the log string only when log() is called, so
 * nothing is built unless the logger asks.
 */
package app.logging.messages;

import me.zensazo.commons.peer.ZensazoPeer;
import me.zensazo.commons.utils.ILogger;
import me.zensazo.mesh.internal.MessageManagerImpl;
import me.zensazo.transport.i_2;

public final class PeerLogMessage implements ILogger.Loggable {
    public final int kind;
    public final ZensazoPeer peer;

    public PeerLogMessage(ZensazoPeer zensazoPeer, int i) {
        this.kind = i;
        this.peer = zensazoPeer;
    }

    @Override
    public final String log() {
        // Kinds 0 and 1 pick MessageManagerImpl.a and .b; any other value, negatives included,
        // goes to i_2.a.
        switch (this.kind) {
            case 0:
                return MessageManagerImpl.a(this.peer);
            case 1:
                return MessageManagerImpl.b(this.peer);
            default:
                return i_2.a(this.peer);
        }
    }
}
