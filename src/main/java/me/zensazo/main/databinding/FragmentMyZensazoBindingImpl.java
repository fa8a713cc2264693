/*
 * Implements the profile screen binding, which turns the inflated tree into a nineteen-slot view
 * array. The constructor passes those slots to FragmentMyZensazoBinding and builds five click
 * listeners numbered 1 to 5. A full rebind, marked by dirty bit 2 from invalidateAll, attaches
 * those listeners in executeBindings. A new view model sets bit 1 and triggers a rebind that
 * changes no view. Clicks return through _internalCallbackOnClick, which maps the listener number
 * to a view model action and reads mViewModel at click time.
 */
package me.zensazo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.zensazo.main.R;
import me.zensazo.messagekit.generated.callback.OnClickListener;
import me.zensazo.main.ux.profile.MyZensazoViewModel;

public class FragmentMyZensazoBindingImpl extends FragmentMyZensazoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 6 to 18 are assigned by view id, while slots 0 to 5 hold the root and the five
        // clickable views, read by the constructor as bindings[0] to bindings[5]. Example:
        // R.id.txtUsernameEdit maps to slot 16, which becomes the last constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.backButton, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.editProfileButtonContainer, 9);
        sViewsWithIds.put(R.id.profileContainer, 10);
        sViewsWithIds.put(R.id.chooseAvatarPager, 11);
        sViewsWithIds.put(R.id.txtSwipeToChangeAvatar, 12);
        sViewsWithIds.put(R.id.txtFullName, 13);
        sViewsWithIds.put(R.id.txtFullNameEdit, 14);
        sViewsWithIds.put(R.id.txtUsername, 15);
        sViewsWithIds.put(R.id.txtUsernameEdit, 16);
        sViewsWithIds.put(R.id.txtEmail, 17);
        sViewsWithIds.put(R.id.txtEmailEdit, 18);
    }

    /**
     * Bit 1 records a new view model and bit 2 a full rebind; -1 keeps every bit set, so
     * hasPendingBindings is true until invalidateAll in the constructor sets 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Listener number to action: 1 back, 2 edit profile, 3 cancel, 4 save, 5 log out; each field's
     * number matches the id passed to its OnClickListener.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentMyZensazoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Nineteen is the array length, one more than the highest slot, 18 for txtEmailEdit.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private FragmentMyZensazoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[7],
                (ConstraintLayout) bindings[1], (TextView) bindings[3], (ViewPager2) bindings[11],
                (TextView) bindings[2], (ConstraintLayout) bindings[9], (LinearLayout) bindings[5],
                (CardView) bindings[10], (TextView) bindings[4], (TextView) bindings[8],
                (ConstraintLayout) bindings[6], (TextView) bindings[17], (TextView) bindings[18],
                (TextView) bindings[13], (EditText) bindings[14], (TextView) bindings[12],
                (TextView) bindings[15], (EditText) bindings[16]);

        // Clears the tags on the six views located by tag rather than by id, now that the array is
        // built.
        backButtonContainer.setTag(null);
        cancelButton.setTag(null);
        editProfileButton.setTag(null);
        logOutContainer.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 2 so the first executeBindings attaches all five listeners.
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
            // Overwrites the flags with 2; a pending bit 1 is dropped, which executeBindings would
            // ignore anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean setBinded  = false;
        // Accepts only variable id 8 and routes it through setViewModel; other ids return false,
        // and a value for id 8 that is not a MyZensazoViewModel throws ClassCastException.
        if (8 == variableId) {
            setViewModel((MyZensazoViewModel) variable);
            setBinded = true;
        }
        return setBinded;
    }

    @Override
    public void setViewModel(@Nullable MyZensazoViewModel vm) {
        mViewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Observers hear of the change before the rebind is scheduled; the rebind finds only bit 1
        // and leaves the views as they are.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Reading and clearing the flags under the lock lets a bit raised during the pass
            // survive for the next one. Example: invalidateAll gives 2, and 2 & 2 = 2 attaches the
            // listeners; setViewModel alone gives 1, and 1 & 2 = 0 skips them.
            dirtyFlagsLocal = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if (2L == (dirtyFlagsLocal & 2L)) {
            // binding for event clicks
            backButtonContainer.setOnClickListener(mCallback1);
            cancelButton.setOnClickListener(mCallback3);
            editProfileButton.setOnClickListener(mCallback2);
            logOutContainer.setOnClickListener(mCallback5);
            saveButton.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        MyZensazoViewModel viewModelLocal;
        // An unknown source id matches no case and is ignored. Each case reads mViewModel at click
        // time, so a model set after binding takes effect at once, and a click with no model does
        // nothing.
        switch (sourceId) {
            case 1:
                viewModelLocal = mViewModel;
                boolean viewModelLocalNotNull1 = (viewModelLocal != null);
                if (viewModelLocalNotNull1) {
                    viewModelLocal.backClicked();
                }
                break;
            case 2:
                viewModelLocal = mViewModel;
                boolean viewModelLocalNotNull2 = (viewModelLocal != null);
                if (viewModelLocalNotNull2) {
                    viewModelLocal.updateUserClicked();
                }
                break;
            case 3:
                viewModelLocal = mViewModel;
                boolean viewModelLocalNotNull3 = (viewModelLocal != null);
                if (viewModelLocalNotNull3) {
                    viewModelLocal.cancelClicked();
                }
                break;
            case 4:
                viewModelLocal = mViewModel;
                boolean viewModelLocalNotNull4 = (viewModelLocal != null);
                if (viewModelLocalNotNull4) {
                    viewModelLocal.saveClicked();
                }
                break;
            case 5:
                viewModelLocal = mViewModel;
                boolean viewModelLocalNotNull5 = (viewModelLocal != null);
                if (viewModelLocalNotNull5) {
                    viewModelLocal.logOutClicked();
                }
                break;
        }
    }
}
