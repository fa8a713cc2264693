/*
 * Implements the fragment_message binding, which turns the inflated tree into a fourteen-slot view
 * array. The constructor hands those slots to FragmentMessageBinding and creates three click
 * listeners numbered 1 to 3. Dirty bits guard rebinding: bit 2, set by invalidateAll, makes
 * executeBindings attach the listeners and set the blocked-contact text. Bit 1, set by
 * setViewModel, triggers a rebind that changes no view. Each click comes back through
 * _internalCallbackOnClick, which picks the view model method by listener number and reads
 * mViewModel only at that moment.
 */
package me.zensazo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import me.zensazo.main.R;
import me.zensazo.messagekit.generated.callback.OnClickListener;
import me.zensazo.main.ux.zensazo.ui.message.MessageViewModel;

public class FragmentMessageBindingImpl extends FragmentMessageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slots 0 to 3 are not
        // listed because they hold the root and the three clickable views, which the constructor
        // reads as bindings[0] to bindings[3]. Example: R.id.avatar maps to slot 8, which the
        // constructor passes as the avatar field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.contactContainer, 6);
        sViewsWithIds.put(R.id.avatarContainer, 7);
        sViewsWithIds.put(R.id.avatar, 8);
        sViewsWithIds.put(R.id.senderName, 9);
        sViewsWithIds.put(R.id.messageRv, 10);
        sViewsWithIds.put(R.id.messageBox, 11);
        sViewsWithIds.put(R.id.sentCTA, 12);
        sViewsWithIds.put(R.id.messageEditText, 13);
    }

    /**
     * Bit 1 marks a new view model and bit 2 a full rebind; starting at -1 makes
     * hasPendingBindings true until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Listener ids 1, 2 and 3 become the sourceId cases in _internalCallbackOnClick: back, send
     * and unblock.
     */
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback18;

    public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Fourteen is the array length and must cover the highest slot index, 13 for
        // messageEditText.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[8], (CardView) bindings[7],
                (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[11], (EditText) bindings[13], (RecyclerView) bindings[10],
                (ConstraintLayout) bindings[2], (TextView) bindings[9], (AppCompatImageView) bindings[12],
                (AppBarLayout) bindings[4], (TextView) bindings[3]);

        // Clears the tags on the four views found by tag instead of by id, once the mapping no
        // longer needs them.
        backButtonContainer.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        sendContainer.setTag(null);
        txtUnblockContact.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 3);
        // Sets bit 2 so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending bit 1; executeBindings ignores that
            // bit, so nothing is lost.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 8 is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of another type for id 8 fails the cast.
        boolean setBinded  = false;
        if (8 == variableId) {
            setViewModel((MessageViewModel) variable);
            setBinded = true;
        }
        return setBinded;
    }

    @Override
    public void setViewModel(@Nullable MessageViewModel vm) {
        mViewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies property listeners first, then schedules executeBindings; with only bit 1 set
        // that pass changes no view, since the listeners already read mViewModel on each click.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because this binding registers no observable fields
        // (local field count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Copying and clearing under the lock means a bit set while bindings run waits for the
            // next pass instead of being lost. Example: flags 3 give 3 & 2 = 2, so listeners are
            // attached; flags 1 give 0 and nothing runs.
            dirtyFlagsLocal = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if (2L == (dirtyFlagsLocal & 2L)) {
            // binding for event clicks
            backButtonContainer.setOnClickListener(mCallback16);
            sendContainer.setOnClickListener(mCallback17);
            txtUnblockContact.setOnClickListener(mCallback18);
            // The text comes from a fixed string resource, so it is set once per full rebind, not
            // on each view model change.
            TextViewBindingAdapter.setText(this.txtUnblockContact,
                    this.txtUnblockContact.getResources().getString(R.string.othr_user_profile_blocked));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        MessageViewModel viewModelLocal;
        // Each case reads mViewModel when the click happens, so a model set after binding is used
        // without a rebind; with no model the click is ignored, and an unknown sourceId matches no
        // case.
        switch (sourceId) {
            case 1:
                viewModelLocal = mViewModel;
                boolean viewModelLocalNotNull1 = (viewModelLocal != null);
                if (viewModelLocalNotNull1) {
                    viewModelLocal.backStack();
                }
                break;
            case 2:
                viewModelLocal = mViewModel;
                boolean viewModelLocalNotNull2 = (viewModelLocal != null);
                if (viewModelLocalNotNull2) {
                    viewModelLocal.onSendClicked();
                }
                break;
            case 3:
                viewModelLocal = mViewModel;
                boolean viewModelLocalNotNull3 = (viewModelLocal != null);
                if (viewModelLocalNotNull3) {
                    viewModelLocal.unblockClicked();
                }
                break;
        }
    }
}
