/*
 * Completes a caller's task once the transport reports how scheduling of a crash report went. A
 * scheduling exception fails the task; otherwise the task gets the report itself. When
 * sendSynchronously is set, it first starts a new thread running DispatchRunnable with the sender
 * and a latch. It then blocks for up to two seconds before completing the task.
 */
package app.crash.transport;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import tasks.DispatchRunnable;

public final class ReportScheduleCallback implements TransportScheduleCallback {
    public final ReportSender sender;
    public final TaskCompletionSource completionSource;
    public final boolean sendSynchronously;
    public final CrashlyticsReportWithSessionId report;

    public ReportScheduleCallback(ReportSender sender, TaskCompletionSource completionSource, boolean sendSynchronously, CrashlyticsReportWithSessionId report) {
        this.sender = sender;
        this.completionSource = completionSource;
        this.sendSynchronously = sendSynchronously;
        this.report = report;
    }

    @Override
    public final void onSchedule(Exception e) {
        ReportSender reportSender = sender;
        // getClass throws NullPointerException if the sender is null, before the task is touched.
        reportSender.getClass();
        TaskCompletionSource completion = completionSource;
        if (e != null) {
            completion.trySetException(e);
            return;
        }
        // Shortly after startup, wait up to two seconds for the flush to finish.
        if (sendSynchronously) {
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new DispatchRunnable(2, reportSender, latch)).start();
            // The task is completed whether the latch was released or the two seconds ran out.
            Utils.awaitUninterruptibly(latch, 2L, TimeUnit.SECONDS);
        }
        completion.trySetResult(report);
    }
}
