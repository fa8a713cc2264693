/*
 * Implements the zensazo_item binding with a two-slot view array. Slot 0 is the root layout and
 * slot 1 is messageContainer, which is found by id. setPayload only stores the model. It does not
 * set a dirty bit or request a rebind, and executeBindings just clears the flags, so the payload
 * never reaches any view here. The constructor calls invalidateAll, which sets bit 0x2 and
 * requests one pass that writes nothing.
 */
package me.zensazo.messagekit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.zensazo.messagekit.BR;
import me.zensazo.messagekit.R;

public class ZensazoItemBindingImpl extends ZensazoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageContainer, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZensazoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 2 covers slot 0 (the root) and slot 1 (messageContainer).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZensazoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 exists here, so after this hasPendingBindings reports true until
                // executeBindings runs.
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
        // Any id other than BR.payload returns false and leaves mPayload unchanged.
        if (BR.payload == variableId) {
            setPayload((me.zensazo.messagekit.model.MessageUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Since no flag is set and no rebind is requested, hasPendingBindings stays false after this
     * call.
     */
    public void setPayload(@Nullable me.zensazo.messagekit.model.MessageUI Payload) {
        this.mPayload = Payload;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock used by invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
