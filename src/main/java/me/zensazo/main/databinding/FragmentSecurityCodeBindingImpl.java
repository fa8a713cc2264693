/*
 * Connects the fragment_security_code layout to a SecurityCodeViewModel and sends taps on the back
 * button container, the QR card and the scan code container to it. The constructor fills a
 * fifteen-slot view array with mapBindings, clears the binding tags, builds three click callbacks
 * with ids 1 to 3 and calls invalidateAll. executeBindings runs after requestRebind, takes the
 * dirty flags under the lock and, when flag 0x2 is set, attaches the callbacks. A tap calls
 * _internalCallbackOnClick with the callback's id, and that picks the view model method from the
 * current mViewModel.
 */
package me.zensazo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.zensazo.main.R;

public class FragmentSecurityCodeBindingImpl extends FragmentSecurityCodeBinding implements me.zensazo.messagekit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 14 are found by view id; slot 0 is the root, and slots 1 to 3 come from the
        // layout's binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adViewContainer, 4);
        sViewsWithIds.put(R.id.scanContainer, 5);
        sViewsWithIds.put(R.id.verifySecurityCodeContainer, 6);
        sViewsWithIds.put(R.id.backButton, 7);
        sViewsWithIds.put(R.id.txtScanTitle, 8);
        sViewsWithIds.put(R.id.qrCodeImage, 9);
        sViewsWithIds.put(R.id.animationView, 10);
        sViewsWithIds.put(R.id.txtSecurityCode, 11);
        sViewsWithIds.put(R.id.txtSecurityMessage, 12);
        sViewsWithIds.put(R.id.imgCameraIcon, 13);
        sViewsWithIds.put(R.id.txtScanCode, 14);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentSecurityCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSecurityCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.backButtonContainer.setTag(null);
        this.motionLayout.setTag(null);
        this.qrContainer.setTag(null);
        this.scanCodeContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 2);
        mCallback21 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 3);
        mCallback20 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 1);
        // binding invalidations
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the only bit executeBindings reacts to, so the
                // next pass reattaches all three listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            setViewModel((me.zensazo.main.ux.zensazo.ui.securitycode.SecurityCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable me.zensazo.main.ux.zensazo.ui.securitycode.SecurityCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x1, which executeBindings does not test, so no listener is reattached;
            // later taps see the new value because each case reads mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 as the local field count, so there are no observable fields to
        // react to here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // backButton itself, slot 7, gets no listener here; the back action is bound to its
            // container.
            this.backButtonContainer.setOnClickListener(mCallback20);
            this.qrContainer.setOnClickListener(mCallback22);
            this.scanCodeContainer.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 2: {
            me.zensazo.main.ux.zensazo.ui.securitycode.SecurityCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A tap before setViewModel, or after it was set to null, does nothing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.qrCodeClicked();
            }
            break;
        }
        case 3: {
            me.zensazo.main.ux.zensazo.ui.securitycode.SecurityCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.scanCode();
            }
            break;
        }
        case 1: {
            me.zensazo.main.ux.zensazo.ui.securitycode.SecurityCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.backStack();
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
