/*
 * Forwards a Task failure's exception, together with the stored model, to one of two static
 * handlers chosen by failureKind.
 */
package me.zensazo.main.ux.login.chooseavatar;

import com.google.android.gms.tasks.OnFailureListener;

import me.zensazo.main.ui.base.BaseViewModel;
import me.zensazo.main.ux.login.email.LoginViewModel;

// Dispatches task failures to the view model handler selected by failureKind.
public final class ViewModelFailureListener implements OnFailureListener {

    public final BaseViewModel model;
    public final int failureKind;

    public ViewModelFailureListener(BaseViewModel model, int failureKind) {
        this.failureKind = failureKind;
        this.model = model;
    }

    @Override
    public void onFailure(Exception error) {
        // The model field is typed BaseViewModel and cast in each case. Kind 0 requires a
        // ChooseAvatarViewModel and any other kind requires a LoginViewModel, or the cast throws
        // ClassCastException.
        switch (failureKind) {
            case 0:
                ChooseAvatarViewModel.onFirebaseTokenFailure((ChooseAvatarViewModel) model, error);
                break;
            default:
                LoginViewModel.onAppleLoginFailure((LoginViewModel) model, error);
                break;
        }
    }
}
