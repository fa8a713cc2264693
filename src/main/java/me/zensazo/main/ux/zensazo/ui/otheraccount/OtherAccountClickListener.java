/*
 * Forwards a click, together with a fixed contact and fragment, to one of three static handlers on
 * OtherAccountFragment, chosen by actionId.
 */
package me.zensazo.main.ux.zensazo.ui.otheraccount;

import android.view.View;

import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity;

public final class OtherAccountClickListener implements View.OnClickListener {
    public final int actionId;
    public final ContactEntity contact;
    public final OtherAccountFragment fragment;

    /**
     * The argument order differs from the field order: fragment first, contact second, action code
     * last.
     */
    public OtherAccountClickListener(OtherAccountFragment otherAccountFragment, ContactEntity contactEntity, int i) {
        this.actionId = i;
        this.fragment = otherAccountFragment;
        this.contact = contactEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        ContactEntity contactEntity = this.contact;
        OtherAccountFragment otherAccountFragment = this.fragment;
        // actionId selects which fragment handler this listener forwards to
        switch (i) {
            case 0:
                OtherAccountFragment.onBlockClick(otherAccountFragment, contactEntity, view);
                return;
            case 1:
                OtherAccountFragment.onDirectMessageClick(otherAccountFragment, contactEntity, view);
                return;
            // Every value other than 0 and 1 lands here; for example, actionId 2 and actionId -1
            // both reach the safety-number handler.
            default:
                OtherAccountFragment.onSafetyNumberClick(otherAccountFragment, contactEntity, view);
                return;
        }
    }
}
