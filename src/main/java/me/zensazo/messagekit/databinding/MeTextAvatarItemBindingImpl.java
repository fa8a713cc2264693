/*
 * Binds one MessageUI payload onto the me_text_avatar_item views: avatar image, message text,
 * date/time text colour and status icon. setPayload and invalidateAll mark mDirtyFlags and request
 * a rebind. executeBindings clears the flags under the lock, reads the payload and its nested
 * Payload once, and applies every view update whenever either dirty bit is set. There are no click
 * listeners and no observed fields, so these two calls are the only ways the row gets refreshed.
 */
package me.zensazo.messagekit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import me.zensazo.messagekit.BR;
import me.zensazo.messagekit.R;
import me.zensazo.messagekit.model.MessageUI;
import me.zensazo.messagekit.model.Payload;

public class MeTextAvatarItemBindingImpl extends MeTextAvatarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // messageContainer and avatarContainer carry no expressions. They are mapped by id to
        // slots 5 and 6 of the 7-slot bindings array.
        sViewsWithIds.put(R.id.messageContainer, 5);
        sViewsWithIds.put(R.id.avatarContainer, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // 0x1L: payload changed, 0x2L: initial bind
    private long mDirtyFlags = -1L;

    public MeTextAvatarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout. Slots 1 to 4 hold the message text, avatar, date/time text
        // and status image, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MeTextAvatarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[4]
        );
        this.avatar.setTag(null);
        this.dateTimeText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.statusImage.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views are filled even if no payload is ever set. With a
        // null payload the avatar gets resource 0 and the message text gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 on its own passes the 0x3 mask in executeBindings, so this refreshes every
            // bound view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.payload is accepted. Any other id returns false.
        if (BR.payload == variableId) {
            setPayload((MessageUI) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayload(@Nullable MessageUI Payload) {
        this.mPayload = Payload;
        synchronized (this) {
            // ORing preserves a 0x2 bit still pending from construction.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payload);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is ever reported as handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setPayload during this bind
            // raises new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int payloadStatus = 0;
        java.lang.String payloadMessageMessage = null;
        int payloadTextColor = 0;
        int payloadAdapterAvatar = 0;
        MessageUI payload = mPayload;
        int dateTimeTextColor = 0;
        Payload payloadMessage = null;

        // A textColor of 0 skips the resource lookup and sets colour 0 directly on dateTimeText.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null payload leaves status, colour and avatar at 0 and payloadMessage null,
                // which in turn leaves the message text null.
                if (payload != null) {
                    // read payload.status
                    payloadStatus = payload.getStatus();
                    // read payload.textColor
                    payloadTextColor = payload.getTextColor();
                    // read payload.adapterAvatar
                    payloadAdapterAvatar = payload.getAdapterAvatar();
                    // read payload.message
                    payloadMessage = payload.getMessage();
                }


                // The nested Payload is read only when present. Its message string is the text
                // shown in messageText.
                if (payloadMessage != null) {
                    // read payload.message.message
                    payloadMessageMessage = payloadMessage.getMessage();
                }
                // read ContextCompat.getColor(getRoot().getContext(), payload.textColor)
                dateTimeTextColor = payloadTextColor != 0 ? ContextCompat.getColor(getRoot().getContext(), payloadTextColor) : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatar.setImageResource(payloadAdapterAvatar);
            this.dateTimeText.setTextColor(dateTimeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, payloadMessageMessage);
            // The status is passed as the raw int from the payload, which is 0 when the payload is
            // null, together with the root view's context.
            me.zensazo.messagekit.bindingadapters.StatusBindingAdapterKt.statusImageAdapter(this.statusImage, payloadStatus, getRoot().getContext());
        }
    }
}
