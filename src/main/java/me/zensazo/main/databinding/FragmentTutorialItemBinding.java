/*
 * Holds direct references to the views of the tutorial item layout, found once so callers need no
 * repeated lookups. inflate builds the layout and passes its root to bind. bind looks up each of
 * the eleven required child views by id and, if all are found, stores them with the root in a new
 * instance. If any lookup fails, bind throws a NullPointerException naming the missing resource.
 * Every field is final, so an instance keeps the same views for its lifetime.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.zensazo.main.R;

public final class FragmentTutorialItemBinding implements ViewBinding {

    /**
     * The root ConstraintLayout returned by getRoot. It is private, unlike the child views, and is
     * reached only through that method.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView descriptionSearchContacts;

    @NonNull
    public final TextView descriptionStepTwo;

    @NonNull
    public final ImageView logoStepThree;

    @NonNull
    public final TextView titleSearchContacts;

    @NonNull
    public final TextView titleStepThree;

    @NonNull
    public final TextView titleStepTwo;

    @NonNull
    public final ConstraintLayout tutorialStepOne;

    @NonNull
    public final ConstraintLayout tutorialStepThree;

    @NonNull
    public final ConstraintLayout tutorialStepTwo;

    @NonNull
    public final View viewCircle;

    @NonNull
    public final View viewStepTwo;

    /**
     * Private so that instances come only from bind, which has already checked every view for
     * null.
     */
    private FragmentTutorialItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView descriptionSearchContacts, @NonNull TextView descriptionStepTwo,
            @NonNull ImageView logoStepThree, @NonNull TextView titleSearchContacts,
            @NonNull TextView titleStepThree, @NonNull TextView titleStepTwo,
            @NonNull ConstraintLayout tutorialStepOne, @NonNull ConstraintLayout tutorialStepThree,
            @NonNull ConstraintLayout tutorialStepTwo, @NonNull View viewCircle,
            @NonNull View viewStepTwo) {
        this.rootView = rootView;
        this.descriptionSearchContacts = descriptionSearchContacts;
        this.descriptionStepTwo = descriptionStepTwo;
        this.logoStepThree = logoStepThree;
        this.titleSearchContacts = titleSearchContacts;
        this.titleStepThree = titleStepThree;
        this.titleStepTwo = titleStepTwo;
        this.tutorialStepOne = tutorialStepOne;
        this.tutorialStepThree = tutorialStepThree;
        this.tutorialStepTwo = tutorialStepTwo;
        this.viewCircle = viewCircle;
        this.viewStepTwo = viewStepTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root is left unattached and gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view itself, so the returned root
        // is the layout's own view rather than the parent. When attachToParent is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_tutorial_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTutorialItemBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each lookup first stores its id in id, so a break leaves id holding the
        // first missing view's id for the error after the block.
        missingId: {
            id = R.id.description_search_contacts;
            // The result is assigned to the declared view type, so a view of a different type
            // under this id fails with ClassCastException rather than a missing-view error.
            TextView descriptionSearchContacts = ViewBindings.findChildViewById(rootView, id);
            if (descriptionSearchContacts == null) {
                break missingId;
            }

            id = R.id.description_step_two;
            TextView descriptionStepTwo = ViewBindings.findChildViewById(rootView, id);
            if (descriptionStepTwo == null) {
                break missingId;
            }

            id = R.id.logo_step_three;
            ImageView logoStepThree = ViewBindings.findChildViewById(rootView, id);
            if (logoStepThree == null) {
                break missingId;
            }

            id = R.id.title_search_contacts;
            TextView titleSearchContacts = ViewBindings.findChildViewById(rootView, id);
            if (titleSearchContacts == null) {
                break missingId;
            }

            id = R.id.title_step_three;
            TextView titleStepThree = ViewBindings.findChildViewById(rootView, id);
            if (titleStepThree == null) {
                break missingId;
            }

            id = R.id.title_step_two;
            TextView titleStepTwo = ViewBindings.findChildViewById(rootView, id);
            if (titleStepTwo == null) {
                break missingId;
            }

            id = R.id.tutorial_step_one;
            ConstraintLayout tutorialStepOne = ViewBindings.findChildViewById(rootView, id);
            if (tutorialStepOne == null) {
                break missingId;
            }

            id = R.id.tutorial_step_three;
            ConstraintLayout tutorialStepThree = ViewBindings.findChildViewById(rootView, id);
            if (tutorialStepThree == null) {
                break missingId;
            }

            id = R.id.tutorial_step_two;
            ConstraintLayout tutorialStepTwo = ViewBindings.findChildViewById(rootView, id);
            if (tutorialStepTwo == null) {
                break missingId;
            }

            id = R.id.view_circle;
            View viewCircle = ViewBindings.findChildViewById(rootView, id);
            if (viewCircle == null) {
                break missingId;
            }

            id = R.id.view_step_two;
            View viewStepTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewStepTwo == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new FragmentTutorialItemBinding((ConstraintLayout) rootView,
                    descriptionSearchContacts, descriptionStepTwo, logoStepThree,
                    titleSearchContacts, titleStepThree, titleStepTwo, tutorialStepOne,
                    tutorialStepThree, tutorialStepTwo, viewCircle, viewStepTwo);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name; for example, a missing view_circle puts that view's full resource name in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
