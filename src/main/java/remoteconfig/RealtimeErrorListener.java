/*
 * Handles realtime config errors for a ConfigRealtimeHttpClient. On error, it sets the client's d
 * field to true while holding the client's monitor, then passes the error to the client's e method
 * after releasing that lock. Updates are ignored.
 */
package remoteconfig;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

public final class RealtimeErrorListener implements ConfigUpdateListener {
    public final ConfigRealtimeHttpClient client;

    public RealtimeErrorListener(ConfigRealtimeHttpClient client) {
        this.client = client;
    }

    @Override
    public final void onError(FirebaseRemoteConfigException error) {
        ConfigRealtimeHttpClient client = this.client;
        int[] ignored = ConfigRealtimeHttpClient.p;
        synchronized (client) {
            client.d = true;
        }
        this.client.e(error);
    }

    @Override
    public void onUpdate(ConfigUpdate update) {
    }
}
