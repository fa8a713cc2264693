/*
 * Dispatches a long press to one of two static adapter handlers, chosen by an integer kind and fed
 * from untyped fields.
 */
package me.zensazo.messagekit.recyclerview;

import android.view.View;

import me.zensazo.messagekit.model.ChatUI;
import me.zensazo.messagekit.model.MessageUI;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int kind;
    public final Object target;
    public final Object holder;
    public final Object item;

    public LongClickHandler(final Object target, final Object holder, final int kind, final Object item) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Kind 0 goes to the ChatAdapter handler and any other value to the MessageAdapter one,
        // whose argument roles differ: target is the view holder and holder the adapter. A
        // mismatched object throws ClassCastException. The returned boolean tells Android whether
        // the press was consumed.
        switch (this.kind) {
            case 0:
                return ChatAdapter.onItemLongClick((ChatAdapter) this.target,
                        (ChatAdapter.ChatViewHolder) this.holder,
                        (ChatUI) this.item, view);
            default:
                return MessageAdapter.handleItemLongClick((MessageAdapter.MessageViewHolder) this.target,
                        (MessageAdapter) this.holder,
                        (MessageUI) this.item, view);
        }
    }
}
