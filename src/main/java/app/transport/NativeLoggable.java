/*
 * Holds an int and two objects that each interface method reads with its own casts. execute
 * schedules a transport context with intValue + 1, and log builds a message from either a
 * characteristic or a string with bytes. run_2 and run_3 pass the values to libsignal calls that
 * take native handles or keys. The constructor chosen sets kind and so decides which method fits
 * the stored types, and only log reads kind.
 */
package app.transport;

import android.bluetooth.BluetoothGattCharacteristic;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import me.zensazo.commons.utils.ILogger;
import me.zensazo.transport.bluetooth.v0;

import org.signal.libsignal.devicetransfer.DeviceTransferKey;
import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.internal.NativeHandleGuard;
import org.signal.libsignal.metadata.certificate.ServerCertificate;

public final class NativeLoggable
    implements SynchronizationGuard.CriticalSection, ILogger.Loggable, FilterExceptions.ThrowingNativeOperation, FilterExceptions.ThrowingNativeLongOperation
{

    // Selects the log message format used by log().
    public final int kind;
    public final int intValue;
    public final Object first;
    public final Object second;

    /**
     * Used for run_2: kind 4 with intValue and the two native handle guards.
     */
    public NativeLoggable(int i, NativeHandleGuard nativehandleguard, NativeHandleGuard nativehandleguard1)
    {
        kind = 4;
        intValue = i;
        first = nativehandleguard;
        second = nativehandleguard1;
    }

    /**
     * Kind 2 stores a string and bytes, which log hands to v0.a together with intValue.
     */
    public NativeLoggable(String s, int i, byte abyte0[])
    {
        kind = 2;
        first = s;
        intValue = i;
        second = abyte0;
    }

    /**
     * General form in which the caller chooses kind. Kind 1 makes log read first as a
     * BluetoothGattCharacteristic and second as bytes.
     */
    public NativeLoggable(Object obj, Object obj1, int i, int j)
    {
        kind = j;
        first = obj;
        second = obj1;
        intValue = i;
    }

    @Override
    public final Object execute()
    {
        Uploader uploader = (Uploader)first;
        TransportContext transportcontext = (TransportContext)second;
        // Schedules with one more than the stored value, so an intValue of 0 schedules with 1.
        uploader.d.schedule(transportcontext, intValue + 1);
        return null;
    }

    @Override
    public final String log()
    {
        // Every kind other than 1, including 2, takes this path and reads first as a String and
        // second as bytes.
        if (kind != 1)
        {
            String s = (String)first;
            byte abyte0[] = (byte[])second;
            int i = intValue;
            return v0.a(s, i, abyte0);
        }
        BluetoothGattCharacteristic bluetoothgattcharacteristic = (BluetoothGattCharacteristic)first;
        int j = intValue;
        return v0.b(bluetoothgattcharacteristic, (byte[])second, j);
    }

    @Override
    public final long run_2()
    {
        NativeHandleGuard guard = (NativeHandleGuard)first;
        NativeHandleGuard guard1 = (NativeHandleGuard)second;
        return ServerCertificate.f(intValue, guard, guard1);
    }

    @Override
    public final Object run_3()
    {
        return DeviceTransferKey.a((DeviceTransferKey)first, (String)second, intValue);
    }
}
