/*
 * Concrete binding for fragment_chat that finds every view once, remembers the chat view model and
 * puts one click handler on publicForumCTA. A long of dirty bits, with 0x1 from setViewModel and
 * 0x2 from invalidateAll, is read and cleared under the object lock by executeBindings, which acts
 * only on 0x2. The click handler reads mViewModel at click time, so a model set after the last
 * pass still receives openPublicForum.
 */
package me.zensazo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.zensazo.main.R;

public class FragmentChatBindingImpl extends FragmentChatBinding implements me.zensazo.messagekit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1
        // (publicForumCTA) are absent here because mapBindings finds those two through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_nearby, 2);
        sViewsWithIds.put(R.id.nearby_contacts, 3);
        sViewsWithIds.put(R.id.empty_nearby_contacts, 4);
        sViewsWithIds.put(R.id.airdrop, 5);
        sViewsWithIds.put(R.id.rvNearbyContacts, 6);
        sViewsWithIds.put(R.id.tv_chats, 7);
        sViewsWithIds.put(R.id.public_forum_card, 8);
        sViewsWithIds.put(R.id.public_forum_text, 9);
        sViewsWithIds.put(R.id.public_forum_subtext, 10);
        sViewsWithIds.put(R.id.arrowRightIcon, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.chatRv, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 14: slot 0, slot 1 and the twelve ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once slots 0 and 1 are captured, the tags used to find them are cleared. setRootTag then
        // marks the root so this binding can be found from it again.
        this.mboundView0.setTag(null);
        this.publicForumCTA.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 bit is dropped; 0x2 alone
                // already makes executeBindings redo everything it binds.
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
        // Only variable id 8 is accepted, and it goes to setViewModel. Any other id returns false,
        // which tells the caller that this layout has no such variable.
        if (8 == variableId) {
            setViewModel((me.zensazo.main.ux.zensazo.ui.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable me.zensazo.main.ux.zensazo.ui.chat.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed. executeBindings tests only 0x2, so this pass does not
            // reattach the listener; the listener needs no rebind because it reads the field when
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock means a concurrent setViewModel puts its bit into
        // the fresh flags for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.publicForumCTA.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        me.zensazo.main.ux.zensazo.ui.chat.ChatViewModel viewModel = mViewModel;



        // sourceId is never checked. A null model makes the click a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.openPublicForum();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
