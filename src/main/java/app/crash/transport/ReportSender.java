/*
 * Sends Crashlytics reports as urgent DataTransport events and keeps a backlog score between 0 and
 * 100. The constructor takes rate and backoff values from Settings and sizes a bounded queue from
 * the per-minute rate. That queue is the work queue of a one-thread executor, so computeLoad reads
 * the executor's backlog from the queue size. sendReport schedules each event with a
 * ReportScheduleCallback that completes the caller's task.
 */
package app.crash.transport;

import android.os.SystemClock;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.google.firebase.crashlytics.internal.settings.Settings;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportSender {
    public final ThreadPoolExecutor executor;
    public final OnDemandCounter onDemandCounter;
    public final long createdAtMillis;
    public final long backoffStepMillis;
    public final int queueCapacity;
    public final double maxUploadRatePerMinute;
    public final double backoffBase;
    public final ArrayBlockingQueue pendingQueue;
    public int tokens;
    public final Transport transport;
    public long lastUpdateMillis;

    public ReportSender(Transport transport, Settings settings, OnDemandCounter onDemandCounter) {
        this.maxUploadRatePerMinute = settings.onDemandUploadRatePerMinute;
        this.backoffBase = settings.onDemandBackoffBase;
        this.backoffStepMillis = settings.onDemandBackoffStepDurationSeconds * 1000L;
        this.transport = transport;
        this.onDemandCounter = onDemandCounter;
        this.createdAtMillis = SystemClock.elapsedRealtime();
        // The cast drops the fraction, so a rate of 10.5 gives capacity 10; a rate below 1 gives
        // 0, which ArrayBlockingQueue rejects with IllegalArgumentException.
        this.queueCapacity = (int) this.maxUploadRatePerMinute;
        this.pendingQueue = new ArrayBlockingQueue(this.queueCapacity);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, pendingQueue);
        this.tokens = 0;
        this.lastUpdateMillis = 0L;
    }

    public final int computeLoad() {
        // The first call only sets the baseline, so it sees zero elapsed intervals and returns
        // tokens unchanged.
        if (lastUpdateMillis == 0L) {
            lastUpdateMillis = System.currentTimeMillis();
        }
        // Counts whole backoff steps since the last change: with a 60-second step and 150 seconds
        // elapsed this is 2.
        int elapsedIntervals = (int) ((System.currentTimeMillis() - lastUpdateMillis) / backoffStepMillis);
        int updatedTokens;
        // A full queue raises the score by the elapsed steps up to 100; any other size lowers it,
        // but not below 0.
        if ((pendingQueue.size() == queueCapacity ? 1 : 0) != 0) {
            updatedTokens = Math.min(100, tokens + elapsedIntervals);
        } else {
            updatedTokens = Math.max(0, tokens - elapsedIntervals);
        }
        // The timestamp moves only when tokens change, so time keeps accruing while they stay put:
        // after ten steps at 0 with a non-full queue, a queue that then fills jumps tokens
        // straight to 10.
        if (tokens != updatedTokens) {
            tokens = updatedTokens;
            lastUpdateMillis = System.currentTimeMillis();
        }
        return updatedTokens;
    }

    public final void sendReport(CrashlyticsReportWithSessionId report, TaskCompletionSource completionSource) {
        Logger.getLogger().d("Sending report through Google DataTransport: " + report.getSessionId());
        // True only for reports sent within two seconds of construction.
        boolean sendSynchronously = SystemClock.elapsedRealtime() - createdAtMillis < 2000L;
        Event event = Event.ofUrgent(report.getReport());
        ReportScheduleCallback callback = new ReportScheduleCallback(this, completionSource, sendSynchronously, report);
        transport.schedule(event, callback);
    }
}
