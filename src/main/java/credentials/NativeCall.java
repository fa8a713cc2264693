/*
 * Carries a byte array and an int code so one object can act as either of libsignal's
 * FilterExceptions native operation interfaces, with the code choosing which static zkgroup method
 * receives the bytes. run_3 returns the chosen call's result and has its own cases for 20, 21, 22,
 * 24 and 26. run returns nothing and has cases for 0 to 19, 23, 25 and 28. Both methods have a
 * default branch, so every int code reaches some call in either method.
 */
package credentials;

import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.zkgroup.backups.BackupAuthCredential;
import org.signal.libsignal.zkgroup.backups.BackupAuthCredentialPresentation;
import org.signal.libsignal.zkgroup.backups.BackupAuthCredentialRequest;
import org.signal.libsignal.zkgroup.backups.BackupAuthCredentialRequestContext;
import org.signal.libsignal.zkgroup.backups.BackupAuthCredentialResponse;
import org.signal.libsignal.zkgroup.calllinks.CallLinkAuthCredential;
import org.signal.libsignal.zkgroup.calllinks.CallLinkAuthCredentialPresentation;
import org.signal.libsignal.zkgroup.calllinks.CallLinkAuthCredentialResponse;
import org.signal.libsignal.zkgroup.calllinks.CallLinkPublicParams;
import org.signal.libsignal.zkgroup.calllinks.CallLinkSecretParams;
import org.signal.libsignal.zkgroup.calllinks.CreateCallLinkCredential;
import org.signal.libsignal.zkgroup.calllinks.CreateCallLinkCredentialPresentation;
import org.signal.libsignal.zkgroup.calllinks.CreateCallLinkCredentialRequest;
import org.signal.libsignal.zkgroup.calllinks.CreateCallLinkCredentialRequestContext;
import org.signal.libsignal.zkgroup.calllinks.CreateCallLinkCredentialResponse;
import org.signal.libsignal.zkgroup.groups.GroupPublicParams;
import org.signal.libsignal.zkgroup.groups.GroupSecretParams;
import org.signal.libsignal.zkgroup.groups.ProfileKeyCiphertext;
import org.signal.libsignal.zkgroup.groups.UuidCiphertext;
import org.signal.libsignal.zkgroup.groupsend.GroupSendDerivedKeyPair;
import org.signal.libsignal.zkgroup.groupsend.GroupSendEndorsement;
import org.signal.libsignal.zkgroup.groupsend.GroupSendEndorsementsResponse;
import org.signal.libsignal.zkgroup.groupsend.GroupSendFullToken;

public final class NativeCall implements FilterExceptions.ThrowingNativeVoidOperation, FilterExceptions.ThrowingNativeOperation {
    /**
     * The same code can reach different classes in the two methods: 23 goes to
     * GroupSendEndorsementsResponse.b in run_3 but to GroupSendEndorsement.d in run.
     */
    public final int code;
    /**
     * Stored by reference, so later changes to the caller's array are seen by the call.
     */
    public final byte[] data;

    /**
     * Takes data first and the code second.
     */
    public NativeCall(byte[] data, int i) {
        this.code = i;
        this.data = data;
    }

    /**
     * Apart from the default, only 20, 21, 22, 24 and 26 have their own calls here; a code meant
     * for run, such as 5, still returns GroupSendEndorsementsResponse.b's result.
     */
    @Override
    public final Object run_3() {
        int i = this.code;
        byte[] bArr = this.data;
        switch (i) {
            case 20:
                return GroupSendDerivedKeyPair.c(bArr);
            case 21:
                return GroupSendEndorsement.b(bArr);
            case 22:
                return GroupSendEndorsement.c(bArr);
            // 23, 25 and 27 share the default branch, so here they behave like any unlisted code
            // such as 0 or 99.
            case 23:
            case 25:
            case 27:
            default:
                return GroupSendEndorsementsResponse.b(bArr);
            // Labels placed after default still match their own values, so 24 and 26 reach their
            // own calls.
            case 24:
                return GroupSendEndorsement.a(bArr);
            case 26:
                return GroupSendEndorsement.Token.b(bArr);
        }
    }

    /**
     * Any value the chosen call returns is dropped here; only its exceptions reach the caller.
     */
    @Override
    public final void run() {
        int i = this.code;
        byte[] bArr = this.data;
        switch (i) {
            case 0:
                BackupAuthCredential.a(bArr);
                return;
            case 1:
                BackupAuthCredentialPresentation.a(bArr);
                return;
            case 2:
                BackupAuthCredentialRequest.a(bArr);
                return;
            case 3:
                BackupAuthCredentialRequestContext.a(bArr);
                return;
            case 4:
                BackupAuthCredentialResponse.a(bArr);
                return;
            case 5:
                CallLinkAuthCredential.b(bArr);
                return;
            case 6:
                CallLinkAuthCredentialPresentation.a(bArr);
                return;
            case 7:
                CallLinkAuthCredentialResponse.b(bArr);
                return;
            case 8:
                CallLinkPublicParams.a(bArr);
                return;
            case 9:
                CallLinkSecretParams.a(bArr);
                return;
            case 10:
                CreateCallLinkCredential.a(bArr);
                return;
            case 11:
                CreateCallLinkCredentialPresentation.b(bArr);
                return;
            case 12:
                CreateCallLinkCredentialRequest.a(bArr);
                return;
            case 13:
                CreateCallLinkCredentialRequestContext.b(bArr);
                return;
            case 14:
                CreateCallLinkCredentialResponse.a(bArr);
                return;
            case 15:
                GroupPublicParams.a(bArr);
                return;
            case 16:
                GroupSecretParams.a(bArr);
                return;
            case 17:
                ProfileKeyCiphertext.a(bArr);
                return;
            case 18:
                UuidCiphertext.a(bArr);
                return;
            case 19:
                GroupSendDerivedKeyPair.b(bArr);
                return;
            // 23 and 25 also appear in run_3's switch, where they fall to its default instead.
            case 23:
                GroupSendEndorsement.d(bArr);
                return;
            case 25:
                GroupSendEndorsement.Token.a(bArr);
                return;
            case 28:
                GroupSendEndorsementsResponse.a(bArr);
                return;
            // Covers 20 to 22, 24, 26, 27 and every code outside 0 to 28, negatives included.
            default:
                GroupSendFullToken.b(bArr);
                return;
        }
    }
}
