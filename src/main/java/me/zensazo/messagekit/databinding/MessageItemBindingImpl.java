/*
 * Keeps a message row's views in step with one SearchUI model. setMessage stores the model, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings later copies the model's name, date,
 * message text and text color into the row's text views. Dirty bits are read and cleared under the
 * object's lock, so a change made during a pass sets bits for the next pass and is not lost. At
 * click time, the root layout's click listener looks up the current model's own listener and hands
 * it the clicked view and the model's adapterPosition.
 */
package me.zensazo.messagekit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.zensazo.messagekit.BR;

public class MessageItemBindingImpl extends MessageItemBinding implements me.zensazo.messagekit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // arrowIcon has no binding expression, so mapBindings finds it by id and puts it in slot 4
        // of the five-slot array it returns.
        sViewsWithIds.put(me.zensazo.messagekit.R.id.arrowIcon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public MessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageDate.setTag(null);
        this.messageText.setTag(null);
        this.senderName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits become 0x2. Because the
                // text step tests 0x3, this one bit still makes the first pass, and any pass after
                // invalidateAll, run every step.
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
        // Only the message id is handled. Any other id returns false and changes nothing, and a
        // value of another type fails the cast.
        if (BR.message == variableId) {
            setMessage((me.zensazo.messagekit.model.SearchUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable me.zensazo.messagekit.model.SearchUI Message) {
        this.mMessage = Message;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a model set before the first pass gives 0x3 and the
            // listener step is not skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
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
            // The snapshot and the clear happen together under the lock. A setter that runs after
            // this point sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageTextColor = 0;
        me.zensazo.messagekit.model.SearchUI message = mMessage;
        java.lang.String messageName = null;
        java.lang.String messageTime = null;
        java.lang.String messageMessage = null;

        // After setMessage alone the flags are 0x1. 0x1 & 0x3 is nonzero, so the text step runs,
        // while 0x1 & 0x2 is zero, so the click listener is left as it was. With a null model
        // every string stays null and the color stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (message != null) {
                    // read Message.textColor
                    messageTextColor = message.getTextColor();
                    // read Message.name
                    messageName = message.getName();
                    // read Message.date
                    messageTime = message.getDate();
                    // read Message.message
                    messageMessage = message.getMessage();
                }


                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), Message.textColor)
                messageTextColor = messageTextColor != 0 ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), messageTextColor) : 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
        // The model's textColor is a color resource ID, resolved to a color int in the root view's
        // context. An ID of 0 skips the lookup, and 0 itself is passed to all three setTextColor
        // calls.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDate, messageTime);
            this.messageDate.setTextColor(messageTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageMessage);
            this.messageText.setTextColor(messageTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderName, messageName);
            this.senderName.setTextColor(messageTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Message != null
        boolean messageJavaLangObjectNull = false;
        // Message
        me.zensazo.messagekit.model.SearchUI message = mMessage;
        // Message.onListItemViewClickListener
        me.zensazo.messagekit.recyclerview.SearchMessageAdapter.OnListItemViewClickListener messageOnListItemViewClickListener = null;
        // Message.onListItemViewClickListener != null
        boolean messageOnListItemViewClickListenerJavaLangObjectNull = false;
        // Message.adapterPosition
        int messageAdapterPosition = 0;



        // The model is read when the click happens, not when the row was bound, so a reused row
        // reports its current item. A null model or a null listener drops the click.
        messageJavaLangObjectNull = (message) != (null);
        if (messageJavaLangObjectNull) {


            messageOnListItemViewClickListener = message.getOnListItemViewClickListener();

            messageOnListItemViewClickListenerJavaLangObjectNull = (messageOnListItemViewClickListener) != (null);
            if (messageOnListItemViewClickListenerJavaLangObjectNull) {



                // The position comes from the model's own adapterPosition field, not from the
                // RecyclerView, so it is only as current as the value last stored on the model.
                messageAdapterPosition = message.getAdapterPosition();


                messageOnListItemViewClickListener.onClick(callbackArg_0, messageAdapterPosition);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Message
        flag 1 (0x2L): null
    flag mapping end*/
}
