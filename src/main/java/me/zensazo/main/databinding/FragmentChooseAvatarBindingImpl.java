/*
 * Concrete binding for fragment_choose_avatar whose only job is finding views. At construction it
 * maps the twenty id-carrying views into a 21-slot array and hands them to the base constructor,
 * with the root in slot 0. No expression updates any view, so executeBindings only clears the
 * dirty flags and setViewModel only stores the reference. All view updates must come from the code
 * that holds this binding.
 */
package me.zensazo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.zensazo.main.R;

public class FragmentChooseAvatarBindingImpl extends FragmentChooseAvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 20 come from this table. Slot 0, the root, is found through its tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButtonContainer, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.almostDoneText, 3);
        sViewsWithIds.put(R.id.chooseYourAvatarText, 4);
        sViewsWithIds.put(R.id.chooseAvatarPager, 5);
        sViewsWithIds.put(R.id.txtSwipeToChangeAvatar, 6);
        sViewsWithIds.put(R.id.userNameRuleTitleText, 7);
        sViewsWithIds.put(R.id.userNameFirstRuleText, 8);
        sViewsWithIds.put(R.id.userNameSecondRuleText, 9);
        sViewsWithIds.put(R.id.userNameContent, 10);
        sViewsWithIds.put(R.id.userNameLabel, 11);
        sViewsWithIds.put(R.id.userNameText, 12);
        sViewsWithIds.put(R.id.fullNameContent, 13);
        sViewsWithIds.put(R.id.fullNameLabel, 14);
        sViewsWithIds.put(R.id.fullNameText, 15);
        sViewsWithIds.put(R.id.startButton, 16);
        sViewsWithIds.put(R.id.loadScreen, 17);
        sViewsWithIds.put(R.id.avatarImage, 18);
        sViewsWithIds.put(R.id.loadingUserName, 19);
        sViewsWithIds.put(R.id.ad_view_container, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChooseAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 21: the root in slot 0 plus the twenty ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentChooseAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find the root. setRootTag then links the root back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-everything bit. executeBindings reads no bits, so the only
                // visible effect is that hasPendingBindings reports true until the next pass runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is due; after executeBindings the value is 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 goes to setViewModel even though nothing in this layout reads the model. Other ids
        // return false.
        if (8 == variableId) {
            setViewModel((me.zensazo.main.ux.login.chooseavatar.ChooseAvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable me.zensazo.main.ux.login.chooseavatar.ChooseAvatarViewModel ViewModel) {
        // Only the field changes. No dirty bit, property notification or rebind follows, so
        // observers of this binding's properties are not told.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 observed fields, so there is never a field change to
        // report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; it is what lets hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
