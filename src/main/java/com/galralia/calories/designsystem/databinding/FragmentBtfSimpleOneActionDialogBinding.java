/*
 * Gives typed access to the views of fragment_btf_simple_one_action_dialog, whose root is a
 * ScrollView, through final fields. inflate creates the tree without attaching it, optionally adds
 * it to a parent and then calls bind. bind resolves seven children in a fixed order, including two
 * Guideline objects and an AppCompatImageView, and returns an instance only when all seven are
 * present. The first missing child ends the lookup and becomes a NullPointerException that names
 * that child's resource. No field is reassigned after construction, so a binding stays tied to the
 * one tree it was built from.
 */
package com.galralia.calories.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.designsystem.R;

public final class FragmentBtfSimpleOneActionDialogBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as ScrollView, so callers need no cast.
     */
    @NonNull
    private final ScrollView rootView;
    /**
     * The guidelines are bound like any other view, so a layout without either of them makes bind
     * throw, even though a Guideline draws nothing.
     */
    @NonNull
    public final Guideline glVertical10;
    @NonNull
    public final Guideline glVertical90;
    /**
     * Typed as AppCompatImageView rather than ImageView; findChildViewById returns a generic type,
     * so a view of another class with this id fails with ClassCastException where bind assigns it.
     */
    @NonNull
    public final AppCompatImageView ivCloseDialog;
    @NonNull
    public final Button tooltipDialogButtonAction;
    @NonNull
    public final TextView tooltipDialogDescription;
    @NonNull
    public final ImageView tooltipDialogImage;
    @NonNull
    public final TextView tooltipDialogTitle;

    private FragmentBtfSimpleOneActionDialogBinding(
    @NonNull ScrollView rootView, 
    @NonNull Guideline glVertical10, 
    @NonNull Guideline glVertical90, 
    @NonNull AppCompatImageView ivCloseDialog, 
    @NonNull Button tooltipDialogButtonAction, 
    @NonNull TextView tooltipDialogDescription, 
    @NonNull ImageView tooltipDialogImage, 
    @NonNull TextView tooltipDialogTitle
    ) {
        this.rootView = rootView;
        this.glVertical10 = glVertical10;
        this.glVertical90 = glVertical90;
        this.ivCloseDialog = ivCloseDialog;
        this.tooltipDialogButtonAction = tooltipDialogButtonAction;
        this.tooltipDialogDescription = tooltipDialogDescription;
        this.tooltipDialogImage = tooltipDialogImage;
        this.tooltipDialogTitle = tooltipDialogTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBtfSimpleOneActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so the root gets no layout params derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBtfSimpleOneActionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot keeps the return value as the layout root; a parent, when
        // one is given, only shapes the layout params.
        View root = inflater.inflate(R.layout.fragment_btf_simple_one_action_dialog, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBtfSimpleOneActionDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            // The order of the checks decides which id is reported: if glVertical10 and
            // tooltipDialogTitle are both missing, only glVertical10 is named.
            id = R.id.glVertical10;
            Guideline glVertical10 = ViewBindings.findChildViewById(rootView, id);
            if (glVertical10 == null) {
                break missingId;
            }

            id = R.id.glVertical90;
            Guideline glVertical90 = ViewBindings.findChildViewById(rootView, id);
            if (glVertical90 == null) {
                break missingId;
            }

            id = R.id.ivCloseDialog;
            AppCompatImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseDialog == null) {
                break missingId;
            }

            id = R.id.tooltipDialogButtonAction;
            Button tooltipDialogButtonAction = ViewBindings.findChildViewById(rootView, id);
            if (tooltipDialogButtonAction == null) {
                break missingId;
            }

            id = R.id.tooltipDialogDescription;
            TextView tooltipDialogDescription = ViewBindings.findChildViewById(rootView, id);
            if (tooltipDialogDescription == null) {
                break missingId;
            }

            id = R.id.tooltipDialogImage;
            ImageView tooltipDialogImage = ViewBindings.findChildViewById(rootView, id);
            if (tooltipDialogImage == null) {
                break missingId;
            }

            id = R.id.tooltipDialogTitle;
            TextView tooltipDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tooltipDialogTitle == null) {
                break missingId;
            }

            // All seven lookups have succeeded; the cast throws ClassCastException if the layout
            // root is not a ScrollView.
            return new FragmentBtfSimpleOneActionDialogBinding((ScrollView) rootView, glVertical10,
                glVertical90, ivCloseDialog, tooltipDialogButtonAction, tooltipDialogDescription,
                tooltipDialogImage, tooltipDialogTitle);
        }
        // getResourceName turns the int id back into its full name for the message, and it throws
        // Resources.NotFoundException if no resource has that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
