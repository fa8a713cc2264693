/*
 * Packs five untyped argument slots and a kind selector into one object. That object can act as a
 * Play Services task continuation and as several libsignal native-operation callbacks. Each entry
 * point casts the same slots to the types its call needs: apply and runResult branch on kind,
 * while then and run ignore it. A caller must fill the slots with types that match the one entry
 * point it will invoke, or a ClassCastException follows.
 */
package remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import d.IndexedSuccessContinuation;

import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.internal.NativeHandleGuard;
import org.signal.libsignal.metadata.SealedSessionCipher;
import org.signal.libsignal.protocol.ServiceId;
import org.signal.libsignal.zkgroup.GenericServerSecretParams;
import org.signal.libsignal.zkgroup.ServerPublicParams;
import org.signal.libsignal.zkgroup.calllinks.CallLinkPublicParams;
import org.signal.libsignal.zkgroup.calllinks.CreateCallLinkCredentialPresentation;
import org.signal.libsignal.zkgroup.groups.GroupSecretParams;
import org.signal.libsignal.zkgroup.groups.UuidCiphertext;
import org.signal.libsignal.zkgroup.groupsend.GroupSendEndorsementsResponse;
import org.signal.libsignal.zkgroup.profiles.ProfileKeyCommitment;
import org.signal.libsignal.zkgroup.profiles.ProfileKeyCredentialRequest;
import org.signal.libsignal.zkgroup.profiles.ServerZkProfileOperations;

public final class TaskChainContinuation implements Continuation, FilterExceptions.ThrowingNativeOperation, FilterExceptions.ThrowingNativeVoidOperation, FilterExceptions.ThrowingLongFunction {
    // Selects which of the wrapped operations the shared entry points perform.
    public final int kind;
    /**
     * What each slot holds depends on the entry point. For then, primary is the fetch handler,
     * input and auxiliary are the installation ID and auth token tasks, time is the fetch Date,
     * and params is a map.
     */
    public final Object primary;
    public final Object input;
    public final Object auxiliary;
    public final Object time;
    public final Object params;

    public TaskChainContinuation(Object primary, Object input, Object auxiliary, Object time, Object params, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.input = input;
        this.auxiliary = auxiliary;
        this.time = time;
        this.params = params;
    }

    @Override
    public Object apply(long l) {
        int kind = this.kind;
        Object params = this.params;
        Object time = this.time;
        Object auxiliary = this.auxiliary;
        Object input = this.input;
        Object primary = this.primary;
        // Kind 4 calls GroupSendEndorsementsResponse.d with the five slots and l appended. Any
        // other kind, for example 0, goes to ServerZkProfileOperations.c with the same argument
        // layout.
        switch (kind) {
            case 4:
                return GroupSendEndorsementsResponse.d((GroupSendEndorsementsResponse) primary, (List) input, (ServiceId.Aci) auxiliary, (Instant) time, (GroupSecretParams) params, l);
        }
        return ServerZkProfileOperations.c((byte[]) primary, (ProfileKeyCredentialRequest) input, (ServiceId.Aci) auxiliary, (ProfileKeyCommitment) time, (Instant) params, l);
    }

    @Override
    public Object runResult() {
        int kind = this.kind;
        Object params = this.params;
        Object time = this.time;
        Object auxiliary = this.auxiliary;
        Object input = this.input;
        Object primary = this.primary;
        // Kind 1 calls SealedSessionCipher.c with two long arrays, a list and a handle guard.
        // Every other kind calls GroupSendEndorsementsResponse.f.
        switch (kind) {
            case 1:
                return SealedSessionCipher.c((SealedSessionCipher) primary, (long[]) input, (long[]) auxiliary, (List) time, (NativeHandleGuard) params);
        }
        return GroupSendEndorsementsResponse.f((GroupSendEndorsementsResponse) primary, (ServerPublicParams) input, (List) auxiliary, (UuidCiphertext) time, (Instant) params);
    }

    /**
     * Takes its outcome from the two tasks held in input and auxiliary. The installation ID task
     * is checked first, so if both failed, the error names the ID. Either failure becomes a
     * FirebaseRemoteConfigClientException that carries that task's exception.
     */
    @Override
    public Object then(Task task) {
        ConfigFetchHandler handler = (ConfigFetchHandler) this.primary;
        Task installationIdTask = (Task) this.input;
        Task authTokenTask = (Task) auxiliary;
        Date time = (Date) this.time;
        Map params = (Map) this.params;
        int[] fetchCounters = ConfigFetchHandler.j;
        // getClass() throws a NullPointerException here if the handler slot is null, before either
        // task is inspected.
        handler.getClass();
        FirebaseRemoteConfigClientException clientException;
        if (!installationIdTask.isSuccessful()) {
            clientException = new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException());
        } else if (authTokenTask.isSuccessful()) {
            String installationId = (String) installationIdTask.getResult();
            String authToken = ((InstallationTokenResult) authTokenTask.getResult()).getToken();
            try {
                ConfigFetchHandler.FetchResponse response = handler.a(installationId, authToken, time, params);
                // A nonzero response.a returns the response at once as a completed task. A zero
                // value first stores getFetchedConfigs() in handler.f, then chains an
                // IndexedSuccessContinuation built from the response and 25, running on handler.c
                // as the executor.
                return response.a != 0 ? Tasks.forResult(response) : handler.f.put(response.getFetchedConfigs()).onSuccessTask(handler.c, new IndexedSuccessContinuation(response, 25));
            } catch (FirebaseRemoteConfigException exception) {
                return Tasks.forException(exception);
            }
        } else {
            clientException = new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", authTokenTask.getException());
        }
        return Tasks.forException(clientException);
    }

    /**
     * Always calls CreateCallLinkCredentialPresentation.a, treating the slots as the presentation,
     * a byte array, an Instant, generic server secret params and call link public params. Nothing
     * is returned.
     */
    @Override
    public void run() {
        CreateCallLinkCredentialPresentation.a((CreateCallLinkCredentialPresentation) primary, (byte[]) input, (Instant) auxiliary, (GenericServerSecretParams) time, (CallLinkPublicParams) params);
    }
}
