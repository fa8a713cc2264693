/*
 * Client builder whose buildClient casts the options to zac and reads SignInClientImpl.zaa. It
 * then executes throw null, which raises a NullPointerException, so every call ends in that
 * exception and no client is returned.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.internal.SignInClientImpl;
import com.google.android.gms.signin.zac;

public final class ZacClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        zac options = (zac) obj;
        int zaa = SignInClientImpl.zaa;
        throw null;
    }
}
