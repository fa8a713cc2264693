/*
 * Critical section that reads the uploader's event store for one transport context, either asking
 * whether it has pending events or loading a batch of them. The caller receives an Object and must
 * cast it to Boolean or Iterable to match the kind it chose.
 */
package app.transport;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection
    implements SynchronizationGuard.CriticalSection
{

    // 0 checks for pending events, anything else loads a batch.
    public final int kind;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public UploadCriticalSection(Uploader uploader, TransportContext transportcontext, int i)
    {
        kind = i;
        this.uploader = uploader;
        transportContext = transportcontext;
    }

    @Override
    public final Object execute()
    {
        if (kind == 0)
        {
            Boolean boolean2 = Boolean.valueOf(uploader.c.hasPendingEventsFor(transportContext));
            return boolean2;
        } else
        {
            Iterable iterable1 = uploader.c.loadBatch(transportContext);
            return iterable1;
        }
    }
}
