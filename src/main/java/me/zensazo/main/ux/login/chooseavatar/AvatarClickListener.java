/*
 * Routes a View click to one of two static ChooseAvatarFragment handlers, passing the fragment and
 * the clicked view, so one listener class serves two buttons.
 */
package me.zensazo.main.ux.login.chooseavatar;

import android.view.View;

// Dispatches clicks to ChooseAvatarFragment handlers, selected by clickKind.
public final class AvatarClickListener implements View.OnClickListener {

    public final ChooseAvatarFragment fragment;
    public final int clickKind;

    public AvatarClickListener(ChooseAvatarFragment fragment, int clickKind) {
        this.clickKind = clickKind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (clickKind) {
            case 0:
                ChooseAvatarFragment.onStartClick(fragment, view);
                break;
            // Any clickKind other than 0 goes here, not only 1.
            default:
                ChooseAvatarFragment.finishOnBackClick(fragment, view);
                break;
        }
    }
}
