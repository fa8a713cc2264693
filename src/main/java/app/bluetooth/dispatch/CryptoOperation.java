/*
 * Carries three unrelated argument sets in the same four Object fields, each constructor filling
 * them for one interface method. The List/byte[]/GattController constructor serves log(), the
 * CiphertextMessage/NativeHandleGuard/Optional one serves run_2(), and the all-byte[] one serves
 * run_3(). Each method casts the fields back to its own types, so calling a method on an instance
 * built by a different constructor throws ClassCastException for non-null fields.
 */
package app.bluetooth.dispatch;

import java.util.List;
import java.util.Optional;

import me.zensazo.commons.utils.ILogger;
import me.zensazo.transport.bluetooth.GattController;

import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.internal.NativeHandleGuard;
import org.signal.libsignal.metadata.protocol.UnidentifiedSenderMessageContent;
import org.signal.libsignal.protocol.kdf.HKDF;
import org.signal.libsignal.protocol.message.CiphertextMessage;

/**
 * Shared holder for a GATT controller write loggable and two libsignal native operations
 * (HKDF and unidentified sender message content).
 */
public final class CryptoOperation
        implements ILogger.Loggable, FilterExceptions.ThrowingNativeLongOperation, FilterExceptions.ThrowingNativeOperation {
    /**
     * The leading int argument passed by all three methods.
     */
    public final int number;
    public final Object payload;
    public final Object key;
    public final Object extra;

    public CryptoOperation( CiphertextMessage payload,  NativeHandleGuard key,  int number, Optional extra) {
        this.payload = payload;
        this.key = key;
        this.number = number;
        this.extra = extra;
    }

    /**
     * Argument order matches the order in which run_3 forwards the fields: number, key, payload,
     * extra.
     */
    public CryptoOperation( int number,  byte[] key,  byte[] payload, byte[] extra) {
        this.number = number;
        this.key = key;
        this.payload = payload;
        this.extra = extra;
    }

    public CryptoOperation( int number,  List payload,  byte[] key, GattController extra) {
        this.number = number;
        this.payload = payload;
        this.key = key;
        this.extra = extra;
    }

    @Override
    public String log() {
        return GattController.describeWrite(number, (List) payload, (byte[]) key, (GattController) extra);
    }

    @Override
    public long run_2() {
        // Casts the fields back to the types taken by the first constructor and returns the long
        // result unchanged.
        return UnidentifiedSenderMessageContent.c((CiphertextMessage) payload, (NativeHandleGuard) key, number, (Optional) extra);
    }

    @Override
    public Object run_3() {
        return HKDF.a(number, (byte[]) key, (byte[]) payload, (byte[]) extra);
    }
}
