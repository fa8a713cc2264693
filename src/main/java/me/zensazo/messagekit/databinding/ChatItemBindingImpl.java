/*
 * Binds a ChatUI to the chat_item views and sends clicks on the row back to the chat's own
 * listener. setChat stores the chat, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the flags under a lock, reads each chat field once, works out text, colors
 * and visibilities, and writes them to the views. Bit 0x2, set by invalidateAll, also attaches the
 * click callback. A click reaches _internalCallbackOnClick, which passes the clicked view and the
 * chat's adapter position to that listener.
 */
package me.zensazo.messagekit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.zensazo.messagekit.BR;
import me.zensazo.messagekit.R;
import me.zensazo.messagekit.generated.callback.OnClickListener;
import me.zensazo.messagekit.model.ChatUI;
import me.zensazo.messagekit.recyclerview.ChatAdapter;

public class ChatItemBindingImpl extends ChatItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that need only a reference the slots 10 to 13 of the 14-slot bindings array.
     * Slot 0 holds the root ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarContainer, 10);
        sViewsWithIds.put(R.id.userStatus, 11);
        sViewsWithIds.put(R.id.lastMessageContainer, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }
    /**
     * A single listener, built once and reattached on each full rebind. Its id of 1 comes back as
     * sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ChatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from field order; for example, badgeCount is slot 8 and avatarContainer
     * is slot 10. Each cast must match the layout at that slot.
     */
    private ChatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CardView) bindings[10]
            , (CardView) bindings[8]
            , (CardView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[13]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[12]
            , (CardView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (ImageView) bindings[11]
            );
        this.avatar.setTag(null);
        this.badgeCount.setTag(null);
        this.cardView.setTag(null);
        this.chatItem.setTag(null);
        this.imgStatus.setTag(null);
        this.lastMessage.setTag(null);
        this.marker.setTag(null);
        this.messageTime.setTag(null);
        this.senderName.setTag(null);
        this.unreadMessage.setTag(null);
        setRootTag(root);
        // Must exist before executeBindings runs, because the full rebind attaches it to chatItem.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. It also falls inside the 0x3 mask, so every
                // chat-derived view is rewritten as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.chat is accepted. Any other id returns false so the caller knows this layout
        // lacks that variable.
        if (BR.chat == variableId) {
            setChat((me.zensazo.messagekit.model.ChatUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChat(@Nullable me.zensazo.messagekit.model.ChatUI Chat) {
        // A null chat is allowed: executeBindings then writes the defaults from its locals.
        this.mChat = Chat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable chat property that it changed, before the views
        // themselves are refreshed.
        notifyPropertyChanged(BR.chat);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // These starting values are what a null chat produces: null texts, zero numbers and
        // resource ids, and false conditions.
        long dirtyFlags = 0;
        ChatUI chat = mChat;
        java.lang.String chatGetLastMessage = null;
        java.lang.String chatGetTime = null;
        java.lang.String chatGetSenderName = null;
        java.lang.String unreadMessageToString = null;
        java.lang.Integer chatGetLastMessageStatus = null;
        boolean chatIsActive = false;
        boolean messageTypeIsOne = false;
        boolean hasMarker = false;
        boolean hasUnreadMessage = false;
        int messageType = 0;
        int chatGetMarker = 0;
        int chatGetAvatar = 0;
        int chatGetUnreadMessage = 0;
        int chatGetTextColor = 0;
        int lastMessageStatusRes = 0;
        int textColor = 0;
        int cardViewVisibility = 0;
        int imgStatusVisibility = 0;
        int markerVisibility = 0;
        int badgeCountVisibility = 0;
        int unreadMessageVisibility = 0;

        // The flags are copied and cleared in one locked step. A setChat that races with this run
        // sets bits for the next rebind instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 means the chat changed and bit 0x2 means a full rebind. Either one recomputes
        // everything derived from the chat.
        if ((dirtyFlags & 0x3L) != 0) {

                if (chat != null) {
                    // read chat.messageType
                    messageType = chat.getMessageType();
                    // read chat.lastMessageStatus
                    chatGetLastMessageStatus = chat.getLastMessageStatus();
                    // read chat.marker
                    chatGetMarker = chat.getMarker();
                    // read chat.time
                    chatGetTime = chat.getTime();
                    // read chat.senderName
                    chatGetSenderName = chat.getSenderName();
                    // read chat.lastMessage
                    chatGetLastMessage = chat.getLastMessage();
                    // read chat.unreadMessage
                    chatGetUnreadMessage = chat.getUnreadMessage();
                    // read chat.textColor
                    chatGetTextColor = chat.getTextColor();
                    // read chat.active
                    chatIsActive = chat.isActive();
                    // read chat.avatar
                    chatGetAvatar = chat.getAvatar();
                }
                // Bits above 0x3 record which branch each derived condition took. Only 0x1 and 0x2
                // are tested when the views are written.
                if((dirtyFlags & 0x3L) != 0) {
                    if(chatIsActive) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // The status icon shows only when messageType is 1; any other value, including the
                // null-chat 0, hides it.
                messageTypeIsOne = (messageType) == (1);
                // Turns a null status into 0.
                lastMessageStatusRes = ViewDataBinding.safeUnbox(chatGetLastMessageStatus);
                hasMarker = (chatGetMarker) > (0);
                // For example, 3 unread makes the badge and count visible with the text "3". With
                // 0 unread, the badge is GONE and the text "0" is INVISIBLE, so the count still
                // takes up space.
                hasUnreadMessage = (chatGetUnreadMessage) > (0);
                unreadMessageToString = java.lang.Integer.toString(chatGetUnreadMessage);
                // chat.textColor is a color resource id
                textColor = chatGetTextColor != 0 ? ContextCompat.getColor(getRoot().getContext(), chatGetTextColor) : 0;
                // The card shows only for an active chat; an inactive or null chat removes it from
                // the layout.
                cardViewVisibility = chatIsActive ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(messageTypeIsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasMarker) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {

                    if(hasUnreadMessage) {
                            dirtyFlags |= 0x80L | 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x400L;
                    }
            }
                imgStatusVisibility = messageTypeIsOne ? View.VISIBLE : View.GONE;
                unreadMessageVisibility = hasUnreadMessage ? View.VISIBLE : View.INVISIBLE;
                markerVisibility = hasMarker ? View.VISIBLE : View.GONE;
                badgeCountVisibility = hasUnreadMessage ? View.VISIBLE : View.GONE;
        }

        // All chat-derived values are written together. The same textColor is applied to
        // lastMessage, messageTime and senderName.
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatar.setImageResource(chatGetAvatar);
            this.badgeCount.setVisibility(badgeCountVisibility);
            this.cardView.setVisibility(cardViewVisibility);
            this.imgStatus.setVisibility(imgStatusVisibility);
            this.imgStatus.setImageResource(lastMessageStatusRes);
            TextViewBindingAdapter.setText(this.lastMessage, chatGetLastMessage);
            this.lastMessage.setTextColor(textColor);
            this.marker.setVisibility(markerVisibility);
            TextViewBindingAdapter.setText(this.messageTime, chatGetTime);
            this.messageTime.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.senderName, chatGetSenderName);
            this.senderName.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.unreadMessage, unreadMessageToString);
            this.unreadMessage.setVisibility(unreadMessageVisibility);
        }
        // The listener does not depend on the chat, so it is set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.chatItem.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ChatUI chat = mChat;
        if (chat != null) {
            ChatAdapter.OnListItemViewClickListener chatGetOnListItemViewClickListener = chat.getOnListItemViewClickListener();
            if (chatGetOnListItemViewClickListener != null) {
                chatGetOnListItemViewClickListener.onClick(callbackArg_0, chat.getAdapterPosition());
            }
        }
    }
    // dirty flag: 0x1L chat changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
