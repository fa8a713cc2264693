/*
 * Connects the delete-account layout's views to a DeleteAccountViewModel. The constructor resolves
 * the views, creates two click listeners and marks everything dirty, and executeBindings then
 * attaches those listeners to the back and delete containers. Clicks come back through
 * _internalCallbackOnClick, which reads the view model that is current at that moment and calls
 * backStack or deleteAccount on it. The instance lock guards the shared bit set mDirtyFlags, where
 * 0x1 marks a new view model and 0x2 marks a full rebind.
 */
package me.zensazo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding implements me.zensazo.messagekit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 0–2 have no entry here: slot 0 is
        // the root, and mapBindings fills 1 and 2 without an id lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.zensazo.main.R.id.imageView2, 3);
        sViewsWithIds.put(me.zensazo.main.R.id.textView7, 4);
        sViewsWithIds.put(me.zensazo.main.R.id.deleteAccountImageContainer, 5);
        sViewsWithIds.put(me.zensazo.main.R.id.deleteAccountCV, 6);
        sViewsWithIds.put(me.zensazo.main.R.id.imageView5, 7);
        sViewsWithIds.put(me.zensazo.main.R.id.imageView6, 8);
        sViewsWithIds.put(me.zensazo.main.R.id.deleteAccountTitleTxt, 9);
        sViewsWithIds.put(me.zensazo.main.R.id.deleteAccountDescription, 10);
        sViewsWithIds.put(me.zensazo.main.R.id.divider3, 11);
        sViewsWithIds.put(me.zensazo.main.R.id.deleteMyAccountButtonText, 12);
        sViewsWithIds.put(me.zensazo.main.R.id.divider4, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: the root at slot 0 plus the views at slots 1–13,
        // matching the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.backButtonContainer.setTag(null);
        this.deleteAccountButtonContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 1);
        mCallback35 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it drops a pending 0x1. That is harmless
                // because 0x2 alone makes executeBindings attach the listeners.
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
        // Only variable id 8 is accepted, and any other id returns false and changes nothing. A
        // non-null object of another type throws ClassCastException at the cast.
        if (8 == variableId) {
            setViewModel((me.zensazo.main.ux.help.ui.deleteaccount.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable me.zensazo.main.ux.help.ui.deleteaccount.DeleteAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings does not test, so swapping view models
            // reattaches nothing. The listeners still use the new model because they read
            // mViewModel on every click.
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
            // The flags are copied and cleared under the lock, so a flag raised by another thread
            // during this pass is kept for the next one. Example: invalidateAll followed by
            // setViewModel gives 0x3; 0x3 & 0x2 is nonzero, so both listeners are attached and
            // mDirtyFlags is left at 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButtonContainer.setOnClickListener(mCallback34);
            this.deleteAccountButtonContainer.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                me.zensazo.main.ux.help.ui.deleteaccount.DeleteAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null view model, as on a click before setViewModel, turns the click into a
                // no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.backStack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                me.zensazo.main.ux.help.ui.deleteaccount.DeleteAccountViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.deleteAccount();
                }
                break;
            }
        }
    }
}
