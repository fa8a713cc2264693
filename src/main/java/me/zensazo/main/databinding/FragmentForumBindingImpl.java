/*
 * Binds the forum layout to a ForumViewModel through three click listeners for back, clear and
 * send. The constructor maps twelve views, clears the tags on the root and the three clickable
 * containers, creates the listeners and forces a full rebind, and executeBindings attaches all
 * three on that pass. Each click is routed by its source id to clickedBack, clearPublicForum or
 * onSendClicked on the view model current at click time. mDirtyFlags, guarded by the instance
 * lock, uses 0x1 for a new view model and 0x2 for a full rebind.
 */
package me.zensazo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentForumBindingImpl extends FragmentForumBinding implements me.zensazo.messagekit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0–3 are not listed: they hold the root and the back, clear and send containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.zensazo.main.R.id.toolbar, 4);
        sViewsWithIds.put(me.zensazo.main.R.id.backButton, 5);
        sViewsWithIds.put(me.zensazo.main.R.id.senderName, 6);
        sViewsWithIds.put(me.zensazo.main.R.id.clearButton, 7);
        sViewsWithIds.put(me.zensazo.main.R.id.messageRv, 8);
        sViewsWithIds.put(me.zensazo.main.R.id.messageBox, 9);
        sViewsWithIds.put(me.zensazo.main.R.id.sentCTA, 10);
        sViewsWithIds.put(me.zensazo.main.R.id.messageEditText, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The field names do not follow the ids: mCallback31 has id 1 (back), mCallback32 has id 2
     * (clear) and mCallback33 has id 3 (send).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    private long mDirtyFlags = -1L;
    public FragmentForumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 and the views at 1–11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentForumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            );
        this.backButtonContainer.setTag(null);
        this.clearButtonContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 2);
        mCallback33 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 3);
        mCallback31 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to exactly 0x2, discarding any pending 0x1. The listeners still
                // see the latest model because they read it on each click.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 goes to setViewModel, and any other id returns false. A non-null object of
        // another type makes the cast throw ClassCastException.
        if (8 == variableId) {
            setViewModel((me.zensazo.main.ux.zensazo.ui.forum.ForumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable me.zensazo.main.ux.zensazo.ui.forum.ForumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, which executeBindings ignores, so a new view model does not
            // reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Copying and clearing in one locked step means a flag raised while the views are
            // being updated is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a fresh binding plus setViewModel gives 0x2 | 0x1 = 0x3. Since 0x3 & 0x2 is
        // nonzero, all three listeners are attached and mDirtyFlags is left at 0.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButtonContainer.setOnClickListener(mCallback31);
            this.clearButtonContainer.setOnClickListener(mCallback32);
            this.sendContainer.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. An id outside 1–3 matches
        // no case, so the click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                me.zensazo.main.ux.zensazo.ui.forum.ForumViewModel viewModel = mViewModel;



                // Each case rereads mViewModel and skips the call when it is null, so clicks
                // before setViewModel have no effect.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickedBack();
                }
                break;
            }
            case 2: {
                // viewModel
                me.zensazo.main.ux.zensazo.ui.forum.ForumViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearPublicForum();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                me.zensazo.main.ux.zensazo.ui.forum.ForumViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSendClicked();
                }
                break;
            }
        }
    }
}
