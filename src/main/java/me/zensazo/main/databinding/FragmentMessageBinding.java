/*
 * Declares the typed view holder for the fragment_message layout: thirteen public final view
 * fields set once by the constructor, plus a bindable MessageViewModel reference. The public
 * inflate and bind overloads supply DataBindingUtil's default component. They delegate to
 * deprecated overloads that pass R.layout.fragment_message to ViewDataBinding and cast the result
 * to this type. Storing the view model and scheduling rebinds is left to the abstract
 * setViewModel, which FragmentMessageBindingImpl implements.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import me.zensazo.main.R;
import me.zensazo.main.ux.zensazo.ui.message.MessageViewModel;

/**
 * UI bindings for the {@code fragment_message} layout.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned only in the constructor, so these references stay
     * fixed for the life of the binding; the subclass fills them from its mapped view array.
     */
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final CardView avatarContainer;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final ConstraintLayout backButtonContainer;
    @NonNull
    public final ConstraintLayout contactContainer;
    @NonNull
    public final ConstraintLayout messageBox;
    @NonNull
    public final EditText messageEditText;
    @NonNull
    public final RecyclerView messageRv;
    @NonNull
    public final ConstraintLayout sendContainer;
    @NonNull
    public final TextView senderName;
    @NonNull
    public final AppCompatImageView sentCTA;
    @NonNull
    public final AppBarLayout toolbar;
    @NonNull
    public final TextView txtUnblockContact;
    /**
     * Stays null until setViewModel runs; the subclass's click handlers read it at click time and
     * skip the call when it is null.
     */
    @Bindable
    protected MessageViewModel mViewModel;

    /**
     * Arguments arrive in field declaration order; _localFieldCount goes straight to
     * ViewDataBinding, and FragmentMessageBindingImpl passes 0 because it observes no fields.
     */
    public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView avatar, CardView avatarContainer, AppCompatImageView backButton,
                                  ConstraintLayout backButtonContainer, ConstraintLayout contactContainer,
                                  ConstraintLayout messageBox, EditText messageEditText, RecyclerView messageRv,
                                  ConstraintLayout sendContainer, TextView senderName, AppCompatImageView sentCTA,
                                  AppBarLayout toolbar, TextView txtUnblockContact) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.avatarContainer = avatarContainer;
        this.backButton = backButton;
        this.backButtonContainer = backButtonContainer;
        this.contactContainer = contactContainer;
        this.messageBox = messageBox;
        this.messageEditText = messageEditText;
        this.messageRv = messageRv;
        this.sendContainer = sendContainer;
        this.senderName = senderName;
        this.sentCTA = sentCTA;
        this.toolbar = toolbar;
        this.txtUnblockContact = txtUnblockContact;
    }

    @Nullable
    public MessageViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before the first call.
        return mViewModel;
    }

    /**
     * Sets the ViewModel.
     *
     * @param vm {@link me.zensazo.main.ux.zensazo.ui.message.MessageViewModel}
     */
    public abstract void setViewModel(@Nullable MessageViewModel vm);

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Supplies the default component; attachToRoot decides whether the inflated root is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if R.layout.fragment_message is bound to this class, since
        // inflateInternal returns the binding created for that layout id.
        return (FragmentMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, null,
                false, component);
    }

    /**
     * Binds an already inflated view, which must be the root of a fragment_message layout for the
     * cast in the two-argument overload to succeed.
     */
    public static FragmentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessageBinding) bind(component, view, R.layout.fragment_message);
    }
}
