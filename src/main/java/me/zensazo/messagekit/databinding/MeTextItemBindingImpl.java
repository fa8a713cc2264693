/*
 * Binds one MessageUI payload onto the me_text_item views: message text, date/time text built by
 * DateBindingAdapterKt.setHumanDate from the send time, a text colour and a status icon.
 * setPayload and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings
 * copies and clears those bits under the lock, reads the payload and its nested Payload once, and
 * updates all four views whenever either bit is set. No listeners or observed fields are involved.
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

public class MeTextItemBindingImpl extends MeTextItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // messageContainer has no expressions and is mapped by id to slot 4 of the 5-slot array.
        // Slots 1 to 3 hold the message text, date/time text and status image.
        sViewsWithIds.put(R.id.messageContainer, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // 0x1L: payload changed, 0x2L: initial bind
    private long mDirtyFlags = -1L;

    public MeTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, and slot 0 becomes the root layout in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MeTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[3]
        );
        this.dateTimeText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.statusImage.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the date, text and status views are filled even before any
        // payload is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 on its own passes the 0x3 mask in executeBindings, so every bound view is
            // refreshed.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind is still outstanding.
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
            // ORing keeps a 0x2 bit still pending from construction.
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
        java.lang.Long payloadMessageDateSentJavaLangObjectNull = null;
        int payloadTextColor = 0;
        long payloadMessageDateSent = 0;
        java.lang.String payloadMessageMessage = null;
        MessageUI payload = mPayload;
        int textColor = 0;
        Payload payloadMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null payload leaves status and colour at 0 and payloadMessage null, so the
                // message fields below are skipped too.
                if (payload != null) {
                    // read payload.status
                    payloadStatus = payload.getStatus();
                    // read payload.textColor
                    payloadTextColor = payload.getTextColor();
                    // read payload.message
                    payloadMessage = payload.getMessage();
                }


                // dateSent is read as a boxed Long, so it can be null even when the message
                // exists.
                if (payloadMessage != null) {
                    // read payload.message.dateSent
                    payloadMessageDateSentJavaLangObjectNull = payloadMessage.getDateSent();
                    // read payload.message.message
                    payloadMessageMessage = payloadMessage.getMessage();
                }
                // read ContextCompat.getColor(getRoot().getContext(), payload.textColor)
                textColor = payloadTextColor != 0 ? ContextCompat.getColor(getRoot().getContext(), payloadTextColor) : 0;
                // read payload.message.dateSent

                payloadMessageDateSent = androidx.databinding.ViewDataBinding.safeUnbox(payloadMessageDateSentJavaLangObjectNull);
        }
        // Example: with a null payload or a null dateSent, safeUnbox yields 0, setHumanDate
        // receives 0L, colour 0 is set directly, and messageText gets null.
        if ((dirtyFlags & 0x3L) != 0) {

            me.zensazo.messagekit.bindingadapters.DateBindingAdapterKt.setHumanDate(this.dateTimeText, payloadMessageDateSent);
            this.dateTimeText.setTextColor(textColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, payloadMessageMessage);
            // The status is passed as the raw int from the payload together with the root view's
            // context.
            me.zensazo.messagekit.bindingadapters.StatusBindingAdapterKt.statusImageAdapter(this.statusImage, payloadStatus, getRoot().getContext());
        }
    }
}
