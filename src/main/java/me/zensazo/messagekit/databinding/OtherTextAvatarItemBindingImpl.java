/*
 * Fills a message row with an avatar from one MessageUI model. setPayload stores the model, sets
 * dirty bit 0x1 and requests a rebind. executeBindings reads the model and its nested Payload
 * message to set the avatar image, message text, sent date, text color and container tint. No
 * click listener is attached, so bit 0x2 from invalidateAll only serves to force a full pass.
 * Dirty bits are swapped out under the object's lock at the start of each pass.
 */
package me.zensazo.messagekit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.zensazo.messagekit.BR;

public class OtherTextAvatarItemBindingImpl extends OtherTextAvatarItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // avatarContainer has no binding expression and is found by id into slot 5 of the six-slot
        // array. Slot 0 is the root, and slots 1 to 4 are the bound views.
        sViewsWithIds.put(me.zensazo.messagekit.R.id.avatarContainer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OtherTextAvatarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OtherTextAvatarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.dateTimeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageContainer.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits become 0x2, which the 0x3 test in executeBindings treats the
                // same as a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the payload id is accepted. Any other id returns false and changes nothing.
        if (BR.payload == variableId) {
            setPayload((me.zensazo.messagekit.model.MessageUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayload(@Nullable me.zensazo.messagekit.model.MessageUI Payload) {
        this.mPayload = Payload;
        synchronized(this) {
            // Bits 0x1 and 0x2 lead to the same single step in executeBindings, so either bit
            // alone rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payload);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the clear happen under the lock, so a setPayload during the pass sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int payloadTextColor = 0;
        java.lang.Long payloadMessageDateSent = null;
        long payloadMessageDateSentUnboxed = 0;
        java.lang.String payloadMessageMessage = null;
        me.zensazo.messagekit.model.MessageUI payload = mPayload;
        int payloadAdapterAvatar = 0;
        int payloadBubbleColor = 0;
        me.zensazo.messagekit.model.Payload payloadMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // There are two null checks. A null model leaves every value at its default. A
                // model whose message is null still supplies colors and avatar, but leaves the
                // text null and the dateSent Long null.
                if (payload != null) {
                    // read Payload.textColor
                    payloadTextColor = payload.getTextColor();
                    // read Payload.message
                    payloadMessage = payload.getMessage();
                    // read Payload.adapterAvatar
                    payloadAdapterAvatar = payload.getAdapterAvatar();
                    // read Payload.bubbleColor
                    payloadBubbleColor = payload.getBubbleColor();
                }


                if (payloadMessage != null) {
                    // read Payload.message.dateSent
                    payloadMessageDateSent = payloadMessage.getDateSent();
                    // read Payload.message.message
                    payloadMessageMessage = payloadMessage.getMessage();
                }


                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), Payload.textColor)
                payloadTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), payloadTextColor);
                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), Payload.bubbleColor)
                payloadBubbleColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), payloadBubbleColor);
                // read safeUnbox(Payload.message.dateSent)
                payloadMessageDateSentUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(payloadMessageDateSent);
        }
        // textColor and bubbleColor were resolved from color resource IDs in the root view's
        // context. A null dateSent became 0 through safeUnbox, so setHumanDate receives 0 when
        // there is no message.
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatar.setImageResource(payloadAdapterAvatar);
            this.dateTimeText.setTextColor(payloadTextColor);
            me.zensazo.messagekit.bindingadapters.DateBindingAdapterKt.setHumanDate(this.dateTimeText, payloadMessageDateSentUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, payloadMessageMessage);
            this.messageText.setTextColor(payloadTextColor);
            // The container tint is set only on API 21 and above. Below that, bubbleColor is not
            // applied.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.messageContainer.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(payloadBubbleColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Payload
        flag 1 (0x2L): null
    flag mapping end*/
}
