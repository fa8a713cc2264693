/*
 * Keeps a nearby-user row in step with one NearbyUI model. setNearby stores the model, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then copies the avatar image resource, display
 * name, nickname and text color into the row's views. Flags are read and cleared under the
 * object's lock, so a change made during a pass leads to another pass. At click time, the root
 * layout's click listener passes the clicked view and the model's adapterPosition to the listener
 * held by the current model.
 */
package me.zensazo.messagekit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.zensazo.messagekit.BR;

public class NearbyItemBindingImpl extends NearbyItemBinding implements me.zensazo.messagekit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.zensazo.messagekit.R.id.avatarContainer, 5);
        sViewsWithIds.put(me.zensazo.messagekit.R.id.lastMessageContainer, 6);
        // These three views have no binding expressions and are found by id into slots 5, 6 and 7
        // of the eight-slot array. Slot 0 is the root, and slots 1 to 4 hold the views bound
        // below.
        sViewsWithIds.put(me.zensazo.messagekit.R.id.go_to_chat, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public NearbyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NearbyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.lastMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.senderName.setTag(null);
        this.userPrefix.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are replaced by 0x2. Since the content step tests 0x3, this one
                // bit reruns both the content step and the listener step.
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
        // Returns true only for the nearby variable id. Other ids are ignored and return false.
        if (BR.nearby == variableId) {
            setNearby((me.zensazo.messagekit.model.NearbyUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNearby(@Nullable me.zensazo.messagekit.model.NearbyUI Nearby) {
        this.mNearby = Nearby;
        synchronized(this) {
            // The OR lets a pending 0x2 survive. For example, setNearby before the first pass
            // gives 0x3, so both steps still run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nearby);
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
            dirtyFlags = mDirtyFlags;
            // The read and the clear happen in one locked step, so a setter racing this pass sets
            // bits for the next one.
            mDirtyFlags = 0;
        }
        int nearbyTextColor = 0;
        java.lang.String nearbyDisplayName = null;
        java.lang.Integer nearbyAvatarResource = null;
        me.zensazo.messagekit.model.NearbyUI nearby = mNearby;
        int nearbyAvatarResourceUnboxed = 0;
        java.lang.String nearbyNickName = null;

        // With a null model the strings stay null, the avatar Integer stays null and the color
        // stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (nearby != null) {
                    // read Nearby.textColor
                    nearbyTextColor = nearby.getTextColor();
                    // read Nearby.displayName
                    nearbyDisplayName = nearby.getDisplayName();
                    // read Nearby.avatarResource
                    nearbyAvatarResource = nearby.getAvatarResource();
                    // read Nearby.nickName
                    nearbyNickName = nearby.getNickName();
                }


                // read safeUnbox(Nearby.avatarResource)
                nearbyAvatarResourceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(nearbyAvatarResource);
                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), Nearby.textColor)
                nearbyTextColor = nearbyTextColor != 0 ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), nearbyTextColor) : 0;
        }
        // safeUnbox turns a null avatarResource into 0 before setImageResource. textColor is a
        // color resource ID resolved in the root view's context, and 0 skips the lookup and passes
        // on as 0. The lastMessage view shows nickName, and userPrefix receives only the color.
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatar.setImageResource(nearbyAvatarResourceUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMessage, nearbyNickName);
            this.lastMessage.setTextColor(nearbyTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderName, nearbyDisplayName);
            this.senderName.setTextColor(nearbyTextColor);
            this.userPrefix.setTextColor(nearbyTextColor);
        }
        // Only passes that carry 0x2 reattach mCallback5. setNearby alone sets 0x1, which leaves
        // the listener as it was.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Nearby != null
        boolean nearbyJavaLangObjectNull = false;
        // Nearby
        me.zensazo.messagekit.model.NearbyUI nearby = mNearby;
        // Nearby.onListItemViewClickListener
        me.zensazo.messagekit.recyclerview.NearbyAdapter.OnListItemViewClickListener nearbyOnListItemViewClickListener = null;
        // Nearby.onListItemViewClickListener != null
        boolean nearbyOnListItemViewClickListenerJavaLangObjectNull = false;
        // Nearby.adapterPosition
        int nearbyAdapterPosition = 0;



        // The model is read at click time, so a recycled row reports the model it holds now. If
        // the model or its listener is null, the click is dropped.
        nearbyJavaLangObjectNull = (nearby) != (null);
        if (nearbyJavaLangObjectNull) {


            nearbyOnListItemViewClickListener = nearby.getOnListItemViewClickListener();

            nearbyOnListItemViewClickListenerJavaLangObjectNull = (nearbyOnListItemViewClickListener) != (null);
            if (nearbyOnListItemViewClickListenerJavaLangObjectNull) {



                // The position comes from the model's adapterPosition field, not from the
                // RecyclerView.
                nearbyAdapterPosition = nearby.getAdapterPosition();


                nearbyOnListItemViewClickListener.onClick(callbackArg_0, nearbyAdapterPosition);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Nearby
        flag 1 (0x2L): null
    flag mapping end*/
}
