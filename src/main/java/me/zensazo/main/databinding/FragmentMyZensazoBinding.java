/*
 * Declares the typed view holder for the fragment_my_zensazo profile layout: eighteen public final
 * view fields set once by the constructor, plus a bindable MyZensazoViewModel reference. The
 * public inflate and bind overloads supply DataBindingUtil's default component. They delegate to
 * deprecated overloads that pass R.layout.fragment_my_zensazo to ViewDataBinding and cast the
 * result. Storing the view model and scheduling rebinds is left to the abstract setViewModel,
 * which FragmentMyZensazoBindingImpl implements.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.zensazo.main.R;
import me.zensazo.main.ux.profile.MyZensazoViewModel;

/**
 * UI Binding of the {@code fragment_my_zensazo} layout.
 */
public abstract class FragmentMyZensazoBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned only in the constructor. Display and edit versions of
     * the name, username and email fields sit side by side, with the name and username edit
     * versions typed as EditText and the email edit version as TextView.
     */
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final ConstraintLayout backButtonContainer;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final ViewPager2 chooseAvatarPager;
    @NonNull
    public final TextView editProfileButton;
    @NonNull
    public final ConstraintLayout editProfileButtonContainer;
    @NonNull
    public final LinearLayout logOutContainer;
    @NonNull
    public final CardView profileContainer;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout titleBar;
    @NonNull
    public final TextView txtEmail;
    @NonNull
    public final TextView txtEmailEdit;
    @NonNull
    public final TextView txtFullName;
    @NonNull
    public final EditText txtFullNameEdit;
    @NonNull
    public final TextView txtSwipeToChangeAvatar;
    @NonNull
    public final TextView txtUsername;
    @NonNull
    public final EditText txtUsernameEdit;
    /**
     * Null until setViewModel is called; the subclass's click handlers check for null at click
     * time before calling into it.
     */
    @Bindable
    protected MyZensazoViewModel mViewModel;

    /**
     * Parameters follow field declaration order, and FragmentMyZensazoBindingImpl fills them from
     * its view array in that same order, so adding a field means changing both constructors
     * together.
     */
    public FragmentMyZensazoBinding(Object component, View view, int localFieldCount,
                                     AppCompatImageView backButton, ConstraintLayout backButtonContainer,
                                     TextView cancelButton, ViewPager2 chooseAvatarPager,
                                     TextView editProfileButton,
                                     ConstraintLayout editProfileButtonContainer, LinearLayout logOutContainer,
                                     CardView profileContainer, TextView saveButton, TextView title,
                                     ConstraintLayout titleBar,
                                     TextView txtEmail, TextView txtEmailEdit, TextView txtFullName,
                                     EditText txtFullNameEdit,
                                     TextView txtSwipeToChangeAvatar, TextView txtUsername,
                                     EditText txtUsernameEdit) {
        super(component, view, localFieldCount);
        this.backButton = backButton;
        this.backButtonContainer = backButtonContainer;
        this.cancelButton = cancelButton;
        this.chooseAvatarPager = chooseAvatarPager;
        this.editProfileButton = editProfileButton;
        this.editProfileButtonContainer = editProfileButtonContainer;
        this.logOutContainer = logOutContainer;
        this.profileContainer = profileContainer;
        this.saveButton = saveButton;
        this.title = title;
        this.titleBar = titleBar;
        this.txtEmail = txtEmail;
        this.txtEmailEdit = txtEmailEdit;
        this.txtFullName = txtFullName;
        this.txtFullNameEdit = txtFullNameEdit;
        this.txtSwipeToChangeAvatar = txtSwipeToChangeAvatar;
        this.txtUsername = txtUsername;
        this.txtUsernameEdit = txtUsernameEdit;
    }

    @Nullable
    public MyZensazoViewModel getViewModel() {
        // Returns the last model passed to setViewModel, or null if none has been set.
        return mViewModel;
    }

    /**
     * Sets the UI Model.
     *
     * @param vm the mViewModel.
     */
    public abstract void setViewModel(@Nullable MyZensazoViewModel vm);

    @NonNull
    public static FragmentMyZensazoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Supplies the default component; when attachToRoot is true the inflated root is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyZensazoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds the returned root view to
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyZensazoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.fragment_my_zensazo being bound to this class; any other
        // binding class for that layout would fail here.
        return (FragmentMyZensazoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_zensazo,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMyZensazoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (FragmentMyZensazoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_zensazo,
                null, false, component);
    }

    /**
     * The view must be the root of a fragment_my_zensazo layout; the result is not annotated
     * non-null.
     */
    public static FragmentMyZensazoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyZensazoBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for R.layout.fragment_my_zensazo on the given view and casts it;
        // both public bind paths end here.
        return (FragmentMyZensazoBinding) bind(component, view, R.layout.fragment_my_zensazo);
    }
}
