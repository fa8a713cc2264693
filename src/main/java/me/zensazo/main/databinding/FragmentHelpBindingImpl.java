/*
 * Connects the help layout's six clickable containers to HelpViewModel actions. The constructor
 * collects the inflated views into a 23-slot array using sViewsWithIds and passes them to the base
 * constructor. It then creates six OnClickListener objects, each built with this and a source id
 * from 1 to 6, and calls invalidateAll. invalidateAll sets dirty bit 0x2, and the next
 * executeBindings attaches the listeners to the containers. setViewModel only stores the model and
 * sets bit 0x1, so the listeners are not attached again. _internalCallbackOnClick dispatches on
 * the source id and reads mViewModel at click time, so a new model takes effect without a rebind.
 */
package me.zensazo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.zensazo.main.R;

/**
 * Implements the Listener interface so that the listener objects built with this can reach
 * _internalCallbackOnClick.
 */
public class FragmentHelpBindingImpl extends FragmentHelpBinding implements me.zensazo.messagekit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Views found by id go to slots 7 to 22. Slots 0 to 6 hold the root and the six clickable
        // containers, which the constructor reads from bindings[0] to bindings[6] and whose tags
        // it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 7);
        sViewsWithIds.put(R.id.frequencyQuestionsIcon, 8);
        sViewsWithIds.put(R.id.frequencyQuestionsText, 9);
        sViewsWithIds.put(R.id.frequencyQuestionsArrow, 10);
        sViewsWithIds.put(R.id.privacyPolicyIcon, 11);
        sViewsWithIds.put(R.id.privacyPolicyText, 12);
        sViewsWithIds.put(R.id.privacyPolicyArrow, 13);
        sViewsWithIds.put(R.id.termsConditionsIcon, 14);
        sViewsWithIds.put(R.id.termsConditionsText, 15);
        sViewsWithIds.put(R.id.termsConditionsArrow, 16);
        sViewsWithIds.put(R.id.versionIcon, 17);
        sViewsWithIds.put(R.id.versionText, 18);
        sViewsWithIds.put(R.id.versionArrow, 19);
        sViewsWithIds.put(R.id.deleteAccountIcon, 20);
        sViewsWithIds.put(R.id.deleteAccountText, 21);
        sViewsWithIds.put(R.id.deleteAccountArrow, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each listener field's number is its source id plus 6. For example, mCallback7 has id 1 and
     * mCallback12 has id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot, 22, so the array covers indices 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. Arguments follow the base constructor's order. For
        // example, bindings[7] is the view mapped from R.id.backButton.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Tags are cleared on the views that were located through bindings[0] to bindings[6], so
        // they no longer carry a tag.
        this.backButtonContainer.setTag(null);
        this.deleteAccountCTA.setTag(null);
        this.frequencyQuestionsCTA.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept privately because the base class has no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyPolicyCTA.setTag(null);
        this.termsConditionsCTA.setTag(null);
        this.versionCTA.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback11 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 5);
        mCallback8 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 2);
        mCallback12 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 6);
        mCallback10 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 4);
        mCallback9 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 3);
        // The listeners are assigned before invalidateAll, so the fields are set before any rebind
        // pass reads them.
        mCallback7 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. executeBindings only tests
                // 0x2, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled, and it is routed to setViewModel. The cast throws
        // ClassCastException for an object of any other type.
        if (8 == variableId) {
            setViewModel((me.zensazo.main.ux.help.ui.help.HelpViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable me.zensazo.main.ux.help.ui.help.HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the model change. executeBindings never tests it.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 8 as changed, the same id setVariable accepts.
        notifyPropertyChanged(8);
        // Schedules a pass. With only 0x1 set, that pass attaches nothing.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (local field count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change made during this pass sets
        // fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked example: after invalidateAll the flags are 0x2, so all six listeners are set.
        // After setViewModel alone the flags are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // Source id 1 goes to the back button container. The other ids run 2 to 6 in the order
            // FAQ, privacy policy, terms, version, delete account.
            this.backButtonContainer.setOnClickListener(mCallback7);
            this.deleteAccountCTA.setOnClickListener(mCallback12);
            this.frequencyQuestionsCTA.setOnClickListener(mCallback8);
            this.privacyPolicyCTA.setOnClickListener(mCallback9);
            this.termsConditionsCTA.setOnClickListener(mCallback10);
            this.versionCTA.setOnClickListener(mCallback11);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 6 matches no case, and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                me.zensazo.main.ux.help.ui.help.HelpViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click made before a model is set, or after it was set to null, does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.backStack();
                }
                break;
            }
            // Source id 2, attached to frequencyQuestionsCTA through mCallback8.
            case 2: {
                // localize variables for thread safety
                me.zensazo.main.ux.help.ui.help.HelpViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openFAQ();
                }
                break;
            }
            // Source id 3, attached to privacyPolicyCTA through mCallback9.
            case 3: {
                // localize variables for thread safety
                me.zensazo.main.ux.help.ui.help.HelpViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openPP();
                }
                break;
            }
            // Source id 4, attached to termsConditionsCTA through mCallback10.
            case 4: {
                // localize variables for thread safety
                me.zensazo.main.ux.help.ui.help.HelpViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openTAC();
                }
                break;
            }
            // Source id 5, attached to versionCTA through mCallback11.
            case 5: {
                // localize variables for thread safety
                me.zensazo.main.ux.help.ui.help.HelpViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openVersion();
                }
                break;
            }
            // Source id 6, attached to deleteAccountCTA through mCallback12.
            case 6: {
                // localize variables for thread safety
                me.zensazo.main.ux.help.ui.help.HelpViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openDeleteAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
