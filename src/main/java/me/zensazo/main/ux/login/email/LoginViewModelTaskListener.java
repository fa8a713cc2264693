/*
 * Forwards completion of a Play services Task to one of two LoginViewModel callbacks, passing
 * along a flag and a parcelable result captured when the listener was built. Branch 0 treats the
 * result as an AuthResult for the Apple sign-in path; every other branch value treats it as a
 * FirebaseUser.
 */
package me.zensazo.main.ux.login.email;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

public final class LoginViewModelTaskListener implements OnCompleteListener {
    public final int branch;
    public final LoginViewModel viewModel;
    public final boolean signedIn;
    public final SafeParcelable result;

    public LoginViewModelTaskListener(LoginViewModel loginViewModel, boolean z, SafeParcelable safeParcelable, int i) {
        this.branch = i;
        this.viewModel = loginViewModel;
        this.signedIn = z;
        this.result = safeParcelable;
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.branch;
        boolean z = this.signedIn;
        LoginViewModel loginViewModel = this.viewModel;
        SafeParcelable safeParcelable = this.result;
        // The result is cast only here, so a branch paired with the wrong result type fails with
        // ClassCastException when the task completes, not at construction.
        switch (i) {
            case 0:
                LoginViewModel$showLoginWithApple$1$1$1.onAppleTokenComplete(loginViewModel, z, (AuthResult) safeParcelable, task);
                return;
            default:
                LoginViewModel.onUserTokenComplete(loginViewModel, z, (FirebaseUser) safeParcelable, task);
                return;
        }
    }
}
