/*
 * Adapts a Task completion callback to one of three static ChooseAvatarViewModel handlers. Each
 * handler receives the stored RegisterUserData, the view model and the finished task, whether it
 * succeeded or failed.
 */
package me.zensazo.main.ux.login.chooseavatar;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// Dispatches task completion to ChooseAvatarViewModel handlers, selected by completeKind.
public final class RegisterCompleteListener implements OnCompleteListener {

    public final RegisterUserData data;
    public final ChooseAvatarViewModel model;
    public final int completeKind;

    public RegisterCompleteListener(RegisterUserData data, ChooseAvatarViewModel model, int completeKind) {
        this.completeKind = completeKind;
        this.data = data;
        this.model = model;
    }

    @Override
    public void onComplete(Task task) {
        switch (completeKind) {
            case 0:
                ChooseAvatarViewModel.onFirebaseTokenResult(data, model, task);
                break;
            case 1:
                ChooseAvatarViewModel.onFirebaseTokenRetryResult(data, model, task);
                break;
            // Kind 2, and any other value besides 0 and 1, reaches onGoogleProfileRegistered.
            default:
                ChooseAvatarViewModel.onGoogleProfileRegistered(data, model, task);
                break;
        }
    }
}
