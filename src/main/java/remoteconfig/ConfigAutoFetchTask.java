/*
 * Wraps a call to ConfigAutoFetch.fetchLatestConfig as a Runnable. The retry count and starting
 * timestamp are fixed when the object is built, so an executor can run the fetch later with
 * exactly those values.
 */
package remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigAutoFetch;

public final class ConfigAutoFetchTask implements Runnable {
    public final ConfigAutoFetch autoFetch;
    public final int remainingRetryCount;
    public final long startingTimestamp;

    public ConfigAutoFetchTask(ConfigAutoFetch autoFetch, int remainingRetryCount, long startingTimestamp) {
        this.autoFetch = autoFetch;
        this.remainingRetryCount = remainingRetryCount;
        this.startingTimestamp = startingTimestamp;
    }

    @Override
    public final void run() {
        autoFetch.fetchLatestConfig(remainingRetryCount, startingTimestamp);
    }
}
