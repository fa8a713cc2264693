/*
 * Builds the sign-in client for a GoogleApiClient. The options object is cast to SignInOptions,
 * SignInClientImpl turns the client settings into a Bundle, and a new SignInClientImpl receives
 * that bundle together with the context, the looper and both connection callbacks.
 */
package app.signin;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.internal.SignInClientImpl;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        Api.Client client;
        SignInOptions signInOptions = (SignInOptions) obj;
        // The bundle comes from clientSettings alone, so its contents depend only on those
        // settings.
        Bundle bundleFromClientSettings = SignInClientImpl.createBundleFromClientSettings(clientSettings);
        client = new SignInClientImpl(context, looper, true, clientSettings, bundleFromClientSettings, connectionCallbacks, onConnectionFailedListener);
        return client;
    }
}
