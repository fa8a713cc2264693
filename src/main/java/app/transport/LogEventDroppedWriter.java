/*
 * Packs one object, one long and a second object into a single instance that several callback
 * interfaces can run, and each interface method casts the three fields to the types it needs.
 * apply adds dropped log events to the log_event_dropped table. execute sets the next call time
 * for a transport context. run_3 builds a comparable backup from a stream, and then forwards a
 * finished task to a config fetch handler. The caller must invoke the method that matches what it
 * stored, because a mismatch throws ClassCastException at the casts.
 */
package app.transport;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import app.bluetooth.dispatch.CursorFunction;

import java.io.InputStream;
import java.util.Map;

import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.messagebackup.ComparableBackup;
import org.signal.libsignal.messagebackup.MessageBackup;

import app.persistence.DatabaseFunction;

public final class LogEventDroppedWriter
    implements SynchronizationGuard.CriticalSection, DatabaseFunction, Continuation, FilterExceptions.ThrowingNativeOperation
{

    public final Object target;
    public final long amount;
    public final Object argument;

    /**
     * Both constructors fill the same three fields and differ only in parameter order.
     */
    public LogEventDroppedWriter(Object obj, long l, Object obj1)
    {
        target = obj;
        amount = l;
        argument = obj1;
    }

    public LogEventDroppedWriter(Object obj, Object obj1, long l)
    {
        target = obj;
        argument = obj1;
        amount = l;
    }

    @Override
    public final Object apply(Object obj)
    {
        // Here target is the log source, argument a LogEventDropped.Reason and obj the open
        // database, while amount is the number of dropped events to add.
        String source = (String)target;
        LogEventDropped.Reason reason = (LogEventDropped.Reason)argument;
        SQLiteDatabase sqlitedatabase = (SQLiteDatabase)obj;
        Encoding encoding = SQLiteEventStore.f;
        // Insert a new row when none exists for this source and reason, otherwise add to its count.
        if (!((Boolean)SQLiteEventStore.f(sqlitedatabase.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[] {
    source, Integer.toString(reason.getNumber())
}), new CursorFunction(1))).booleanValue())
        {
            // When this source and reason have no row yet, the new row's count starts at amount,
            // for example 3.
            long l = amount;
            ContentValues values = new ContentValues();
            values.put("log_source", source);
            values.put("reason", Integer.valueOf(reason.getNumber()));
            values.put("events_dropped_count", Long.valueOf(l));
            sqlitedatabase.insert("log_event_dropped", null, values);
            return null;
        } else
        {
            // When a row exists, SQL adds amount to the stored count, so a count of 5 with amount
            // 3 becomes 8. The source and reason go in as bound arguments.
            long l1 = amount;
            sqlitedatabase.execSQL((new StringBuilder("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ")).append(l1).append(" WHERE log_source = ? AND reason = ?").toString(), new String[] {
                source, Integer.toString(reason.getNumber())
            });
            return null;
        }
    }

    @Override
    public final Object execute()
    {
        Uploader uploader = (Uploader)target;
        TransportContext transportcontext = (TransportContext)argument;
        // The next call time is uploader.g.getTime() plus amount, so amount is added on top of the
        // current reading.
        long l = uploader.g.getTime() + amount;
        uploader.c.recordNextCallTime(transportcontext, l);
        return null;
    }

    @Override
    public final Object run_3()
    {
        InputStream inputstream = (InputStream)target;
        MessageBackup.Purpose purpose = (MessageBackup.Purpose)argument;
        return ComparableBackup.c(inputstream, amount, purpose);
    }

    @Override
    public final Object then(Task task)
    {
        ConfigFetchHandler handler = (ConfigFetchHandler)target;
        Map map = (Map)argument;
        int[] codes = ConfigFetchHandler.j;
        return handler.b(amount, task, map);
    }
}
