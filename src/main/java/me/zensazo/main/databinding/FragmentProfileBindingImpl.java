/*
 * Binds the profile screen layout to a ProfileViewModel and routes five click targets to it. The
 * constructor finds 27 views, passes 26 of them to the base class and builds five listeners
 * numbered 1 to 5. It then calls invalidateAll, so the first executeBindings attaches each
 * listener to its view. Every click lands in _internalCallbackOnClick, which picks a view model
 * method by source id. mDirtyFlags is the shared state: invalidateAll and setViewModel set it and
 * executeBindings drains it, all under the object lock.
 */
package me.zensazo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.zensazo.main.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding implements me.zensazo.messagekit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 6 to 26 are found by id. Slots 0 to 5 (the root, the button and four clickable
        // layouts) are absent, so they are found by tag, and the constructor clears their tags.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.senderName, 7);
        sViewsWithIds.put(R.id.zensazoBanner, 8);
        sViewsWithIds.put(R.id.zensazoBannerImage, 9);
        sViewsWithIds.put(R.id.cardTitle, 10);
        sViewsWithIds.put(R.id.cardBody, 11);
        sViewsWithIds.put(R.id.cardCTA, 12);
        sViewsWithIds.put(R.id.moreArrow, 13);
        sViewsWithIds.put(R.id.userInformationCard, 14);
        sViewsWithIds.put(R.id.arrowIcon, 15);
        sViewsWithIds.put(R.id.avatar, 16);
        sViewsWithIds.put(R.id.avatarImage, 17);
        sViewsWithIds.put(R.id.content, 18);
        sViewsWithIds.put(R.id.textView11, 19);
        sViewsWithIds.put(R.id.userName, 20);
        sViewsWithIds.put(R.id.settingsIcon, 21);
        sViewsWithIds.put(R.id.settingsText, 22);
        sViewsWithIds.put(R.id.settingsArrow, 23);
        sViewsWithIds.put(R.id.helpIcon, 24);
        sViewsWithIds.put(R.id.helpText, 25);
        sViewsWithIds.put(R.id.helpArrow, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, one more than the highest slot, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must line up with the parameter order of FragmentProfileBinding, not with slot
        // order. For example, bannerCTA takes slot 2 and btnRemoveAds takes slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags of the five views found by tag, and below also the root's tag, so those
        // lookup markers do not remain on the views.
        this.bannerCTA.setTag(null);
        this.btnRemoveAds.setTag(null);
        this.helpCTA.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.myProfileCTA.setTag(null);
        this.settingsCTA.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 4);
        // Each listener carries the id that _internalCallbackOnClick switches on: 1 remove ads, 2
        // banner, 3 my profile, 4 settings, 5 help.
        mCallback2 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 2);
        mCallback1 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 1);
        mCallback5 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 5);
        mCallback3 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, the bit that makes
        // executeBindings attach all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the time between construction and the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding variable id of the view model
        if (8 == variableId) {
            // Id 8 is the only variable. Another id returns false and leaves the binding
            // unchanged, and a value of the wrong class throws ClassCastException.
            setViewModel((me.zensazo.main.ux.zensazo.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable me.zensazo.main.ux.zensazo.ui.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 does not cause the listeners to be reattached. They need none, since each
            // click reads mViewModel when it fires, so swapping or clearing the view model takes
            // effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked (the local field count is 0), so a field change never
        // causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any flag set during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll; a later setViewModel alone leaves the listeners as they
        // are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.bannerCTA.setOnClickListener(mCallback2);
            this.btnRemoveAds.setOnClickListener(mCallback1);
            this.helpCTA.setOnClickListener(mCallback5);
            this.myProfileCTA.setOnClickListener(mCallback3);
            this.settingsCTA.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        me.zensazo.main.ux.zensazo.ui.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the number given to each listener in the constructor, and an id outside 1 to
        // 5 matches no case, so the click is ignored. In every case a null view model also makes
        // the click do nothing, for example a tap on helpCTA before setViewModel is called.
        switch(sourceId) {
            case 1: {

                // The view model was read once into a local, so the check and the call use the
                // same object even if setViewModel runs meanwhile.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openRemoveAds();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openSDKInfo();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openMyProfile();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openSettings();
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openHelp();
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
