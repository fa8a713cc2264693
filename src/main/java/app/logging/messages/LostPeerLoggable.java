/*
 * Defers building a log string about a UUID until log() is called, so nothing is formatted unless
 * the logger asks. Kind 0 returns MessageManagerImpl.a's string; any other kind returns j_2.a's.
 */
package app.logging.messages;

import java.util.UUID;

import me.zensazo.commons.utils.ILogger;
import me.zensazo.mesh.internal.MessageManagerImpl;
import me.zensazo.transport.j_2;

public final class LostPeerLoggable implements ILogger.Loggable {
    public final int kind;
    public final UUID uuid;

    public LostPeerLoggable(UUID uuid, int i) {
        this.kind = i;
        this.uuid = uuid;
    }

    @Override
    public final String log() {
        switch (this.kind) {
            case 0:
                return MessageManagerImpl.a(this.uuid);
            default:
                return j_2.a(this.uuid);
        }
    }
}
