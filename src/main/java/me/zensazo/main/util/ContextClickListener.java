package me.zensazo.main.util;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Shares one listener type between two dialog buttons that need a Context; kind selects the
 * handler.
 */
public final class ContextClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;

    public ContextClickListener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Context context = this.context;
        // Only kind 0 maps to the Bluetooth positive handler; every other value, including
        // negatives, goes to the location handler.
        switch (this.kind) {
            case 0:
                DialogUtils.onBtPositive(context, dialog);
                return;
            default:
                DialogUtils.onLocationPositive(context, dialog);
                return;
        }
    }
}
