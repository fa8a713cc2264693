/*
 * Forwards a click to a static RemoveAdsFragment handler, passing along both the stored fragment
 * and the clicked view.
 */
package me.zensazo.main.ux.removeads;

import android.view.View;

public final class RemoveAdsClickListener implements View.OnClickListener {
    public final int action;
    public final RemoveAdsFragment fragment;

    public RemoveAdsClickListener(RemoveAdsFragment removeAdsFragment, int i) {
        this.action = i;
        this.fragment = removeAdsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // action selects which fragment handler receives the click
        if (this.action != 0) {
            // Any nonzero code, for example 1 or -1, reaches the close handler; only 0 reaches the
            // purchase handler.
            RemoveAdsFragment.onCloseClick(this.fragment, view);
        } else {
            RemoveAdsFragment.onPurchaseClick(this.fragment, view);
        }
    }
}
