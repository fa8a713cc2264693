/*
 * Turns a tap on a top snackbar's action view into a call to a static ZensazoActivityAlerts
 * handler. The handler receives the stored action, the snackbar it belongs to and the tapped view,
 * so it can both run the action and act on the snackbar.
 */
package me.zensazo.main.ux.zensazo;

import android.view.View;

import com.androidadvance.topsnackbar.TSnackbar;

import kotlin.jvm.functions.Function0;

/**
 * Click listener for top snackbar actions; kind chooses which ZensazoActivityAlerts handler
 * receives the action and snackbar.
 */
public final class SnackbarClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;
    public final TSnackbar snackbar;

    public SnackbarClickListener(Function0 action, TSnackbar snackbar, int kind) {
        this.kind = kind;
        this.action = action;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View it) {
        TSnackbar snackbar = this.snackbar;
        Function0 function0 = this.action;
        // Kind 0 goes to onTopSnackBarClick; every other value goes to onSetupSnackBarClick.
        switch (this.kind) {
            case 0:
                ZensazoActivityAlerts.onTopSnackBarClick(function0, snackbar, it);
                return;
            default:
                ZensazoActivityAlerts.onSetupSnackBarClick(function0, snackbar, it);
                return;
        }
    }
}
