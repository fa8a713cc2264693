/*
 * Routes a dialog button click to one of five DialogUtils handlers, handing each the stored
 * Function0 action together with the dialog and the clicked button index. One listener class
 * serves several dialogs, so the kind value fixed at construction decides which handler runs.
 */
package me.zensazo.main.util;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class FunctionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0 action;

    public FunctionClickListener(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Function0 action = this.action;
        // Codes 0 to 3 map one to one onto handlers; any other value, negative or above 3, runs
        // onBtNeutral.
        switch (this.kind) {
            case 0:
                DialogUtils.onMessageNegative(action, dialog, i);
                return;
            case 1:
                DialogUtils.onMessagePositive(action, dialog, i);
                return;
            case 2:
                DialogUtils.onTitlePositive(action, dialog, i);
                return;
            case 3:
                DialogUtils.onTitleNegative(action, dialog, i);
                return;
            default:
                DialogUtils.onBtNeutral(action, dialog, i);
                return;
        }
    }
}
