/*
 * Concrete binding for fragment_other_account that locates its views once and otherwise tracks a
 * single dirty bit, as the layout has no bound expressions or variables. The public constructor
 * has mapBindings fill a sixteen-slot array using the id-to-slot table. The private constructor
 * passes those slots to the parent in its name-sorted order and keeps the root in mboundView0. It
 * then tags the root with this binding and requests a rebind. executeBindings just clears the
 * dirty flag.
 */
package me.zensazo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.zensazo.main.R;

public class FragmentOtherAccountBindingImpl extends FragmentOtherAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 15; slot 0 is the root. Every number must stay unique and below the
        // array size given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButtonContainer, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.blockText, 4);
        sViewsWithIds.put(R.id.othrUserProfileImageContainer, 5);
        sViewsWithIds.put(R.id.othrAccountProfileImage, 6);
        sViewsWithIds.put(R.id.otherAccountNameTxt, 7);
        sViewsWithIds.put(R.id.viewSafetyNumberBlueImage, 8);
        sViewsWithIds.put(R.id.othrAccountPhoneNumberTxt, 9);
        sViewsWithIds.put(R.id.otherAccountDMButton, 10);
        sViewsWithIds.put(R.id.othrAccountBlockedWarning, 11);
        sViewsWithIds.put(R.id.safetyNumberContainer, 12);
        sViewsWithIds.put(R.id.viewSafetyNumberText, 13);
        sViewsWithIds.put(R.id.viewSafetyNumberImage, 14);
        sViewsWithIds.put(R.id.tag, 15);
    }
    /**
     * The root ConstraintLayout. The parent has no public field for it, so this subclass keeps its
     * own reference.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOtherAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slot 0 for the root plus the fifteen mapped ids. A smaller count would leave
        // the higher slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOtherAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table. For example, backButton is bindings[2] because
        // R.id.backButton maps to 2, and backButtonContainer is bindings[1].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that marked the root during mapping. setRootTag then records this
        // binding so binding the same root again returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark everything stale. requestRebind schedules
                // executeBindings instead of calling it directly.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running bindings only clears pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
