/*
 * Binds one ContactUI onto a contact row and routes the row's two click targets back to listeners
 * stored on that contact. setContact and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits under the object lock, reads the
 * contact's fields once, and pushes text, colours, images and visibilities onto the views. Click
 * listeners and the status drawable are attached only when the full-bind bit is set. Clicks arrive
 * in _internalCallbackOnClick, which reads the current contact at click time, so a reused row
 * reports the position of whatever contact it now holds.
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
import me.zensazo.messagekit.generated.callback.OnClickListener;
import me.zensazo.messagekit.model.ContactUI;

/**
 * Implements OnClickListener.Listener so that the two OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick, each passing its own source id.
 */
public class ContactItemBindingImpl extends ContactItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the two layout ids that carry no binding expressions to fixed slots in the bindings
        // array. The constructor casts slot 9 to the avatar container card and slot 10 to the
        // go_to_chat image view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarContainer, 9);
        sViewsWithIds.put(R.id.go_to_chat, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    /**
     * Listener with source id 2. executeBindings attaches it to btnInvite, so invite-button clicks
     * take the second branch of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listener with source id 1. It is attached to the root layout, so a click anywhere on the row
     * takes the first branch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // 0x1L: contact changed, 0x2L: initial bind
    private long mDirtyFlags = -1L;

    public ContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into an 11-slot array. Slot 0 is the root layout
        // and slots 9 and 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views behind the public fields to the parent in a fixed slot order. The local
        // field count of 0 means no observable fields are tracked, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[3]
        );
        this.avatar.setTag(null);
        this.btnInvite.setTag(null);
        this.lastMessage.setTag(null);
        this.lastMessageContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.senderName.setTag(null);
        this.userPrefix.setTag(null);
        this.userStatus.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // The callbacks must exist before invalidateAll, because the first executeBindings runs
        // with the 0x2 bit and attaches them to the views.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Queues the first full bind. Until it runs, no view shows contact data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them in. Bit 0x2 on its own still passes the
            // 0x3 mask in executeBindings, so a full invalidate refreshes both the contact views
            // and the one-time listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the full-bind bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the contact variable is recognised. Any other id returns false and leaves state
        // unchanged.
        if (BR.contact == variableId) {
            setContact((ContactUI) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContact(@Nullable ContactUI Contact) {
        // The contact is stored before the dirty bit is raised, so the bind triggered by that bit
        // reads this contact.
        this.mContact = Contact;
        synchronized (this) {
            // ORing keeps a pending 0x2 bit. A contact set before the first bind therefore still
            // gets its listeners attached in the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported as handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setContact that happens during
            // this bind raises fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contactAdapterAvatar = 0;
        java.lang.Boolean contactDeviceContact = null;
        java.lang.String contactNickname = null;
        boolean contactActive = false;
        int textColor = 0;
        int textColorRes = 0;
        ContactUI contact = mContact;
        java.lang.String contactName = null;
        boolean contactDeviceContactUnboxed = false;
        int lastMessageContainerVisibility = 0;

        // Either bit (0x1 for a new contact, 0x2 for a full bind) makes the contact's fields be
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once. With a null contact every local keeps its default:
                // name and nickname null, avatar resource 0, colour resource 0, active false,
                // device contact false.
                if (contact != null) {
                    // read contact.name
                    contactName = contact.getName();
                    // read contact.active
                    contactActive = contact.isActive();
                    // read contact.adapterAvatar
                    contactAdapterAvatar = contact.getAdapterAvatar();
                    // read contact.deviceContact
                    contactDeviceContact = contact.isDeviceContact();
                    // read contact.textColor
                    textColorRes = contact.getTextColor();
                    // read contact.nickname
                    contactNickname = contact.getNickname();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (contactActive) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read safeUnbox(contact.deviceContact)
                contactDeviceContactUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(contactDeviceContact);
                // A null contact leaves resource id 0, which gives no colour instead of a lookup.
                textColor = textColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), textColorRes) : 0;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (contactDeviceContactUnboxed) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // device contacts have no last message row
                lastMessageContainerVisibility = contactDeviceContactUnboxed ? View.GONE : View.VISIBLE;
        }
        // Example: an active device contact gets lastMessageContainer GONE and mboundView2
        // VISIBLE. An inactive contact that is not a device contact gets the container VISIBLE and
        // mboundView2 GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                    this.avatar.setImageResource(contactAdapterAvatar);
                    // lastMessage shows the contact's nickname, not a message body. The same
                    // textColor tints lastMessage, senderName and userPrefix.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMessage, contactNickname);
                    this.lastMessage.setTextColor(textColor);
                    this.lastMessageContainer.setVisibility(lastMessageContainerVisibility);
                    // mboundView2 is the card in slot 2. It is shown only for active contacts.
                    this.mboundView2.setVisibility(contactActive ? View.VISIBLE : View.GONE);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderName, contactName);
                    this.senderName.setTextColor(textColor);
                    this.userPrefix.setTextColor(textColor);
        }
        // Only a full bind (0x2) attaches the click listeners and the fixed in-range status
        // drawable. A plain setContact skips this block, because none of these depend on the
        // contact.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnInvite.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.userStatus, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.userStatus.getContext(), R.drawable.ic_user_inrange));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The contact is read at click time, not taken from the last bind.
        ContactUI contact = mContact;
        // contact != null
        boolean contactJavaLangObjectNull = false;
        // contact.getAdapterPosition()
        int contactAdapterPosition = 0;
        // contact.getButtonInviteListener() != null
        boolean contactButtonInviteListenerJavaLangObjectNull = false;
        // contact.getButtonInviteListener()
        me.zensazo.messagekit.recyclerview.ContactAdapter.OnInviteButtonClickListener contactButtonInviteListener = null;
        // contact.getOnListItemViewClickListener()
        me.zensazo.messagekit.recyclerview.ContactAdapter.OnListItemViewClickListener contactOnListItemViewClickListener = null;
        // contact.getOnListItemViewClickListener() != null
        boolean contactOnListItemViewClickListenerJavaLangObjectNull = false;



        // Source 1 is the row root. Nothing happens if the contact or its item-click listener is
        // null.
        if (sourceId == 1) {
            contactJavaLangObjectNull = (contact) != (null);
            if (contactJavaLangObjectNull) {


                contactOnListItemViewClickListener = contact.getOnListItemViewClickListener();

                contactOnListItemViewClickListenerJavaLangObjectNull = (contactOnListItemViewClickListener) != (null);
                if (contactOnListItemViewClickListenerJavaLangObjectNull) {


                    // The position is whatever value the contact object holds; it is not looked up
                    // from the list.
                    contactAdapterPosition = contact.getAdapterPosition();
                    contactOnListItemViewClickListener.onClick(callbackArg_0, contactAdapterPosition);
                }
            }
        }
        else if (sourceId == 2) {
            // Source 2 is the invite button and is handled the same way with the invite listener.
            // Any other source id does nothing.
            contactJavaLangObjectNull = (contact) != (null);
            if (contactJavaLangObjectNull) {


                contactButtonInviteListener = contact.getButtonInviteListener();

                contactButtonInviteListenerJavaLangObjectNull = (contactButtonInviteListener) != (null);
                if (contactButtonInviteListenerJavaLangObjectNull) {


                    contactAdapterPosition = contact.getAdapterPosition();
                    contactButtonInviteListener.onClick(callbackArg_0, contactAdapterPosition);
                }
            }
        }
    }
}
