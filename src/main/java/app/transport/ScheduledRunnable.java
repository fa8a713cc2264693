/*
 * Runnable whose single int picks one of two actions: kind 0 reads a static field of the alarm
 * scheduler receiver, and any other kind calls Util.b().
 */
package app.transport;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import me.zensazo.crypto.utils.Util;

public final class ScheduledRunnable implements Runnable
{

    public final int kind;

    public ScheduledRunnable(int i)
    {
        kind = i;
    }

    @Override
    public final void run()
    {
        if (kind == 0)
        {
            // Only reads the receiver's static field.
            int i = AlarmManagerSchedulerBroadcastReceiver.a;
        } else
        {
            Util.b();
        }
    }
}
