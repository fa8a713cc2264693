/*
 * Dispatches a dialog click to a static handler in DialogUtils or in the security code, login or
 * onboarding fragments, chosen by a kind code fixed at construction. It carries no context or
 * action, so each handler works only from the dialog and the clicked button index.
 */
package me.zensazo.main.util;

import android.content.DialogInterface;

import me.zensazo.main.ux.zensazo.ui.securitycode.SecurityCodeFragment;
import me.zensazo.main.ux.login.email.LoginFragment;
import me.zensazo.main.ux.onboarding.ui.OnBoardingFragment;

public final class IndexedClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public IndexedClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Codes 0 to 4 each have their own handler; any other value, including negatives, reaches
        // onFollowUpDialogClick.
        switch (this.kind) {
            case 0:
                DialogUtils.onBtNegative(dialogInterface, i);
                return;
            case 1:
                DialogUtils.onLocationNegative(dialogInterface, i);
                return;
            case 2:
                SecurityCodeFragment.onDialogClick(dialogInterface, i);
                return;
            case 3:
                LoginFragment.onConnectionErrorDismiss(dialogInterface, i);
                return;
            case 4:
                OnBoardingFragment.onDialogClick(dialogInterface, i);
                return;
            default:
                OnBoardingFragment.onFollowUpDialogClick(dialogInterface, i);
                return;
        }
    }
}
