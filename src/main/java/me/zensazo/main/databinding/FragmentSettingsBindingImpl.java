/*
 * Connects the settings layout to a SettingsFragmentViewModel and gives the back-button container
 * a click handler that calls goBack on that view model. The constructor maps the layout's views
 * into a 23-slot array, hands them to the parent in the parent's parameter order, and then
 * requests a first rebind. A long of dirty bits, guarded by synchronized(this), records what
 * changed: setViewModel sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears
 * those bits, and only 0x2 leads to work, which is attaching the click listener.
 */
package me.zensazo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.zensazo.main.R;

/**
 * Implements the callback Listener so that one shared OnClickListener can route clicks back into
 * _internalCallbackOnClick.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements me.zensazo.messagekit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // the back-button container, which has no entry here, so this table covers slots 2 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.settingsNotificationText, 3);
        sViewsWithIds.put(R.id.readingConfirmationText, 4);
        sViewsWithIds.put(R.id.chatVibrationText, 5);
        sViewsWithIds.put(R.id.chatSoundText, 6);
        sViewsWithIds.put(R.id.fingerprintSwitch, 7);
        sViewsWithIds.put(R.id.txtBiometrics, 8);
        sViewsWithIds.put(R.id.notificationSwitch, 9);
        sViewsWithIds.put(R.id.readingConfirmationSwitch, 10);
        sViewsWithIds.put(R.id.chatVibrationSwitch, 11);
        sViewsWithIds.put(R.id.chatSoundSwitch, 12);
        sViewsWithIds.put(R.id.containerBlockedContacts, 13);
        sViewsWithIds.put(R.id.txtBlockedContacts, 14);
        sViewsWithIds.put(R.id.rvBlockedContacts, 15);
        sViewsWithIds.put(R.id.languageSpinner, 16);
        sViewsWithIds.put(R.id.languageText, 17);
        sViewsWithIds.put(R.id.img_notifications, 18);
        sViewsWithIds.put(R.id.img_vibrate, 19);
        sViewsWithIds.put(R.id.img_sound, 20);
        sViewsWithIds.put(R.id.img_translate, 21);
        sViewsWithIds.put(R.id.img_fingerprint, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: one more than 22, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order rather than slot order, so
        // each index must match the view the parent expects at that position. The 0 is the count
        // of observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the layout tags of the container and the root, then setRootTag stores this
        // binding on the root view.
        this.backButtonContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so that the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. This has no effect
                // because executeBindings ignores 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from either setViewModel or invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged. A non-null value of another type throws ClassCastException at the cast.
        if (8 == variableId) {
            setViewModel((me.zensazo.main.ux.settings.SettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable me.zensazo.main.ux.settings.SettingsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 8 that setVariable accepts, then schedules a
        // rebind.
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
            // Copying and clearing under the lock means bits set while bindings run stay for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 matters here. A new view model needs no rebinding because the click handler
        // reads mViewModel at the moment of the click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButtonContainer.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {

        // Reading the field once into a local keeps the null check and the goBack call on the same
        // object. With no view model set, a click does nothing.
        me.zensazo.main.ux.settings.SettingsFragmentViewModel viewModel = mViewModel;
        boolean viewModelNotNull;
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.goBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
