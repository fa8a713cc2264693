/*
 * Fills blocked_contact_item rows from a BlockedContactUI and sends taps on the blocked label back
 * to the model's own listener. The constructor gathers the layout's views into an eight-slot
 * array, hands them to the base class and then forces a full bind. A long of dirty bits records
 * what changed: setBlockedContact sets 0x1, and invalidateAll resets the bits to 0x2.
 * executeBindings takes and clears the bits under the lock. It writes the model's values on either
 * bit, but sets the click listener only on 0x2.
 */
package me.zensazo.messagekit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.zensazo.messagekit.BR;
import me.zensazo.messagekit.R;

public class BlockedContactItemBindingImpl extends BlockedContactItemBinding implements me.zensazo.messagekit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 are found by view id. Slots 0 to 4 come from views the layout marks for
        // binding, and the constructor clears their tags afterwards with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarContainer, 5);
        sViewsWithIds.put(R.id.lastMessageContainer, 6);
        sViewsWithIds.put(R.id.userPrefix, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public BlockedContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slots 0 to 7, where slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BlockedContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 avatar, 5 avatarContainer, 4 blocked, 3 lastMessage, 6
        // lastMessageContainer, 2 senderName, 7 userPrefix. A local field count of 0 means nothing
        // is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.avatar.setTag(null);
        this.blocked.setTag(null);
        this.lastMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.senderName.setTag(null);
        // Ties the root view to this binding, so looking the binding up from the root later finds
        // this object.
        setRootTag(root);
        // listeners
        mCallback6 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 1);
        // Flags 0x2, so the first executeBindings runs both the value block and the listener
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bits rather than ORing them, so any pending 0x1 is replaced. 0x2
                // still covers everything, because the value block tests 0x3.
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

    /**
     * Accepts only BR.blockedContact and returns false for any other id, leaving the state
     * unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.blockedContact == variableId) {
            setBlockedContact((me.zensazo.messagekit.model.BlockedContactUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1. For example, with flags at 0x1 the next bind rewrites the texts, colors
     * and avatar, but 0x1 & 0x2 is 0, so the listener is not set again.
     */
    public void setBlockedContact(@Nullable me.zensazo.messagekit.model.BlockedContactUI BlockedContact) {
        this.mBlockedContact = BlockedContact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.blockedContact);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The field is copied once into a local, so the null checks and the calls all use the same
     * model even if setBlockedContact runs at the same moment. sourceId is ignored because
     * callback 1 is the only callback.
     */
    @Override
    public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // blockedContact
        me.zensazo.messagekit.model.BlockedContactUI blockedContact = mBlockedContact;
        // blockedContact != null
        boolean blockedContactJavaLangObjectNull = false;



        blockedContactJavaLangObjectNull = (blockedContact) != (null);
        if (blockedContactJavaLangObjectNull) {


            me.zensazo.messagekit.recyclerview.BlockedContactAdapter.OnListItemViewClickListener blockedContactOnListItemViewClickListener = blockedContact.getOnListItemViewClickListener();

            boolean blockedContactOnListItemViewClickListenerJavaLangObjectNull = false;

            blockedContactOnListItemViewClickListenerJavaLangObjectNull = (blockedContactOnListItemViewClickListener) != (null);
            if (blockedContactOnListItemViewClickListenerJavaLangObjectNull) {



                // Passes the model's own adapter position, not one read from the view.
                blockedContactOnListItemViewClickListener.onClick(callbackArg_0, blockedContact.getAdapterPosition());
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change that arrives during
        // binding sets fresh bits, and those trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockedContactPhone = null;
        java.lang.String blockedContactSenderName = null;
        int blockedContactAvatar = 0;
        int blockedContactTextColor = 0;
        me.zensazo.messagekit.model.BlockedContactUI blockedContact = mBlockedContact;
        int textViewAndroidColorGrayTextViewAndroidColorMainTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves null strings and 0 for both the avatar and the color.
                if (blockedContact != null) {
                    // read blockedContact.phone
                    blockedContactPhone = blockedContact.getPhone();
                    // read blockedContact.senderName
                    blockedContactSenderName = blockedContact.getSenderName();
                    // read blockedContact.avatar
                    blockedContactAvatar = blockedContact.getAvatar();
                    // read blockedContact.textColor
                    blockedContactTextColor = blockedContact.getTextColor();
                }


                // read getRoot().getContext().getColor(blockedContact.textColor)
                textViewAndroidColorGrayTextViewAndroidColorMainTextColor = getRoot().getContext().getColor(blockedContactTextColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatar.setImageResource(blockedContactAvatar);
            // The lastMessage view shows the phone number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMessage, blockedContactPhone);
            this.lastMessage.setTextColor(textViewAndroidColorGrayTextViewAndroidColorMainTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderName, blockedContactSenderName);
            this.senderName.setTextColor(textViewAndroidColorGrayTextViewAndroidColorMainTextColor);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The same mCallback6 instance is reused on every full bind.
            this.blocked.setOnClickListener(mCallback6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blockedContact
        flag 1 (0x2L): null
    flag mapping end*/
}
