/*
 * Stores a target, two further objects, a long and a kind, and lets each interface method read
 * them as the types it needs. schedule wraps a Callable or Runnable and hands it to the delegating
 * executor's scheduler with the stored delay. execute records a failed batch and then the next
 * call time. apply forwards to zkgroup auth operations, and handle prepares a native Crashlytics
 * session once the deferred provider supplies the component. Only schedule looks at kind, and the
 * other methods depend on the caller storing matching types.
 */
package app.transport;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.common.api.internal.p_2;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.protocol.ServiceId;
import org.signal.libsignal.zkgroup.auth.AuthCredentialWithPniResponse;
import org.signal.libsignal.zkgroup.auth.ClientZkAuthOperations;

import app.concurrent.DelegatingScheduledExecutor;
import app.concurrent.RunnableWrapper;
import app.concurrent.ScheduledTaskFactory;
import app.tasks.CallableWrapper;

public final class SessionCallback
    implements SynchronizationGuard.CriticalSection, ScheduledTaskFactory, Deferred.DeferredHandler, FilterExceptions.ThrowingLongFunction
{

    // Selects how the stored values are used by schedule().
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final long longValue;

    /**
     * General constructor with kind last. Kind 1 makes schedule treat payload as a Callable and
     * extra as a TimeUnit.
     */
    public SessionCallback(Object obj, Object obj1, long l, Object obj2, int i)
    {
        kind = i;
        target = obj;
        payload = obj1;
        longValue = l;
        extra = obj2;
    }

    /**
     * Used for execute: the uploader, the events of the batch that failed, the context and a
     * delay.
     */
    public SessionCallback(Uploader uploader, Iterable iterable, TransportContext transportcontext, long l)
    {
        kind = 0;
        target = uploader;
        payload = iterable;
        extra = transportcontext;
        longValue = l;
    }

    @Override
    public final ScheduledFuture schedule(p_2 completer)
    {
        // Kind 1 wraps the Callable together with completer and schedules it after longValue units
        // of the TimeUnit held in extra.
        if (kind == 1)
        {
            DelegatingScheduledExecutor executor = (DelegatingScheduledExecutor)target;
            Callable callable = (Callable)payload;
            long l = longValue;
            TimeUnit timeunit = (TimeUnit)extra;
            CallableWrapper wrapper = new CallableWrapper(executor, callable, 2, completer);
            return executor.scheduler.schedule(wrapper, l, timeunit);
        }
        // Any other kind wraps a Runnable the same way. Both paths return the scheduler's own
        // future.
        DelegatingScheduledExecutor executor1 = (DelegatingScheduledExecutor)target;
        Runnable runnable = (Runnable)payload;
        long l1 = longValue;
        TimeUnit timeunit1 = (TimeUnit)extra;
        RunnableWrapper wrapper1 = new RunnableWrapper(executor1, runnable, completer, 2);
        return executor1.scheduler.schedule(wrapper1, l1, timeunit1);
    }

    @Override
    public final Object apply(long l)
    {
        // Passes the stored long and then the call's own l, after the two service ids and before
        // nothing else, to ClientZkAuthOperations.a.
        return ClientZkAuthOperations.a((ServiceId.Aci)target, (ServiceId.Pni)payload, longValue, (AuthCredentialWithPniResponse)extra, l);
    }

    @Override
    public final Object execute()
    {
        Uploader uploader = (Uploader)target;
        Iterable iterable = (Iterable)payload;
        TransportContext transportcontext = (TransportContext)extra;
        // The failure is recorded for the whole batch before the next call time is set to
        // uploader.g.getTime() plus longValue, so a reading of 1000 with longValue 30000 gives
        // 31000.
        EventStore eventstore = uploader.c;
        eventstore.recordFailure(iterable);
        eventstore.recordNextCallTime(transportcontext, uploader.g.getTime() + longValue);
        return null;
    }

    @Override
    public final void handle(Provider provider)
    {
        // Runs when the provider resolves. target and payload are the two strings, passed in that
        // order ahead of longValue and the session data.
        String s = (String)target;
        String s1 = (String)payload;
        long l = longValue;
        StaticSessionData staticsessiondata = (StaticSessionData)extra;
        ((CrashlyticsNativeComponent)provider.get()).prepareNativeSession(s, s1, l, staticsessiondata);
    }
}
