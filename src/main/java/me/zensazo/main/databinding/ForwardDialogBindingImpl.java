/*
 * Concrete binding for the forward dialog. mapBindings fills a five-slot array with the root and
 * the four views found by ID, and the constructor passes those views to the base fields. With no
 * variables or expressions, the dirty flag only records whether a rebind is pending, and
 * executeBindings clears it.
 */
package me.zensazo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.zensazo.main.R;

/**
 * Binds a layout with no variables, so binding only clears the dirty flag; the id-mapped views
 * exist just for direct field access.
 */
public class ForwardDialogBindingImpl extends ForwardDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers index the array that mapBindings fills; slot 0 is the root, and slots 1
        // to 4 are passed to the base constructor in this order.
        sViewsWithIds.put(R.id.forwardCancel, 1);
        sViewsWithIds.put(R.id.forwardSearch, 2);
        sViewsWithIds.put(R.id.forwardTitle, 3);
        sViewsWithIds.put(R.id.rvForwardContacts, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ForwardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ForwardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so a first pass runs even though it binds nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        synchronized(this) {
            // There is nothing to bind. Clearing the flag is enough to make hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs before the constructor body, so this all-ones value is replaced with
     * 0x1 by invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
