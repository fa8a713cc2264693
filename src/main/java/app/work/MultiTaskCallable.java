/*
 * Callable that bundles unrelated jobs behind one int: reading a nullable long from a Room query,
 * two measurement service lookups, Crashlytics report handling and evaluation of a JUnit statement
 * under FailOnTimeout. call switches on kind, sends kinds 4 and 6 to runInBackground and kinds 5
 * and 7 to callTask. Every kind not listed in call, including 8, evaluates the FailOnTimeout
 * statement. target and argument change meaning with kind, so the constructor used must match the
 * switch.
 */
package app.work;

import android.database.Cursor;
import android.os.Bundle;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.model.PreferenceDao_Impl;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzak;
import com.google.android.gms.measurement.internal.zzia;
import com.google.android.gms.measurement.internal.zzjc;
import com.google.android.gms.measurement.internal.zznv;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.crypto.tink.shaded.protobuf.o_2;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import org.junit.internal.runners.statements.FailOnTimeout;

public final class MultiTaskCallable implements Callable {

    // Selects which of the bundled tasks this instance runs.
    public int kind;
    public final Object target;
    public final Object argument;

    public MultiTaskCallable(FailOnTimeout instance, int i)
    {
        this(instance);
    }

    /**
     * Kind 8 pairs the statement with a latch of count one, which call releases just before
     * evaluating.
     */
    public MultiTaskCallable(FailOnTimeout failontimeout)
    {
        kind = 8;
        target = failontimeout;
        argument = new CountDownLatch(1);
    }

    public MultiTaskCallable(int i, Object obj, Object obj1)
    {
        kind = i;
        target = obj;
        argument = obj1;
    }

    /**
     * Kind 5 decides from a Boolean argument whether cached reports are sent or deleted. Kind 7
     * reaches the default and returns CrashlyticsCore.a for the stored settings provider.
     */
    public final Task callTask()
    {
        switch (kind)
        {
        default:
            return CrashlyticsCore.a((CrashlyticsCore)target, (SettingsProvider)argument);

        case 5: 
            Boolean boolean1 = (Boolean)argument;
            // False means deletion. The common files are deleted one by one, all reports are
            // removed and r is completed with null, and then an already finished task is returned.
            if (!boolean1.booleanValue())
            {
                Logger.getLogger().v("Deleting cached crash reports...");
                o_2 pending = (o_2)target;
                com.google.firebase.crashlytics.internal.common.c_2 controller = (com.google.firebase.crashlytics.internal.common.c_2)pending.c;
                for (File file : controller.g.getCommonFiles(com.google.firebase.crashlytics.internal.common.c_2.t))
                {
                    file.delete();
                }
                ((com.google.firebase.crashlytics.internal.common.c_2)pending.c).m.removeAllReports();
                ((com.google.firebase.crashlytics.internal.common.c_2)pending.c).r.trySetResult(null);
                return Tasks.forResult(null);
            }
            Logger.getLogger().d("Sending cached crash reports...");
            // True means sending. Data collection permission is granted first, and then the
            // follow-up task runs on the executor once the task in source.b succeeds.
            boolean flag = boolean1.booleanValue();
            o_2 source = (o_2)target;
            ((com.google.firebase.crashlytics.internal.common.c_2)source.c).b.grantDataCollectionPermission(flag);
            Executor executor = ((com.google.firebase.crashlytics.internal.common.c_2)source.c).e.getExecutor();
            return ((Task)source.b).onSuccessTask(executor, new o_2(9, this, executor));
        }
    }

    @Override
    public final void finalize() throws Throwable
    {
        // Kind 0 holds its Room query and releases it here, and every other kind defers to
        // Object.finalize.
        if (kind == 0)
        {
            ((RoomSQLiteQuery)argument).release();
        } else
        {
            super.finalize();
        }
    }

    @Override
    public final Object call() throws Exception
    {
        switch (kind)
        {
        case 4: 
        case 6: 
            runInBackground();
            return null;

        case 0: 
            // Reads the first column of the first row. No row, or a NULL value, gives null rather
            // than 0, and the cursor is closed on every path.
            Cursor cursor = DBUtil.query(((PreferenceDao_Impl)target).a, (RoomSQLiteQuery)argument, false, null);
            Object result = null;
            try
            {
                if (cursor.moveToFirst() && !cursor.isNull(0))
                {
                    result = Long.valueOf(cursor.getLong(0));
                }
                return result;
            }
            finally
            {
                cursor.close();
            }

        case 2: 
            {
                zzia service = (zzia)target;
                // P() is called on service.a before the lookup by the argument string, as in kind
                // 1.
                service.a.P();
                return service.a.zzf().a0((String)argument);
            }

        case 3: 
            {
                zznv service = (zznv)target;
                zzp metadata = (zzp)argument;
                // Preconditions.checkNotNull throws NullPointerException when metadata.zza is
                // null. The value is returned only when both zzj() checks pass.
                if (service.z(Preconditions.checkNotNull(metadata.zza)).zzj() && zzjc.zzb(metadata.zzt).zzj())
                {
                    return service.f(metadata).g();
                } else
                {
                    service.zzj().zzp().zza("Analytics storage consent denied. Returning null app instance id");
                    return null;
                }
            }

        case 5: 
        case 7: 
            return callTask();

        case 1: 
            {
                zzia service = (zzia)target;
                service.a.P();
                String s = ((zzp)argument).zza;
                Bundle bundle = service.a.b(s);
                return new zzak(bundle);
            }

        default:
            // The latch is counted down before the statement runs, so any thread waiting on it is
            // released first. An Exception is rethrown, while any other Throwable, such as an
            // AssertionError, is returned as the result instead of being thrown.
            try
            {
                ((CountDownLatch)argument).countDown();
                ((FailOnTimeout)target).a.evaluate();
            }
            catch (Exception exception)
            {
                throw exception;
            }
            catch (Throwable throwable)
            {
                return throwable;
            }
            return null;
        }
    }

    public final void runInBackground()
    {
        switch (kind)
        {
        case 6: 
        default:
            // Reached for kind 6, while kind 4 instead runs argument as a Runnable on the calling
            // thread.
            com.google.firebase.crashlytics.internal.common.c_2.a((com.google.firebase.crashlytics.internal.common.c_2)target, (String)argument, Boolean.FALSE);
            break;

        case 4: 
            ((Runnable)argument).run();
            break;
        }
    }
}
