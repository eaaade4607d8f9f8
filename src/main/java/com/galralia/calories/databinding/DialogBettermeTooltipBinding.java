/*
 * Binds the dialog_betterme_tooltip layout, whose root is a ScrollView, and exposes two vertical
 * guidelines, a close icon, an action button, an image, and title and description texts. The
 * inflate methods build the view tree and defer to bind. Bind resolves all seven children by ID in
 * field order before building the holder. Any missing child aborts binding with an exception that
 * names it, so a returned holder never has a null field.
 */
package com.galralia.calories.databinding;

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

import com.galralia.calories.R;

public final class DialogBettermeTooltipBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * A Guideline draws nothing but is still a child view, so bind finds it by ID like the others.
     */
    @NonNull
    public final Guideline glVertical10;

    @NonNull
    public final Guideline glVertical90;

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

    private DialogBettermeTooltipBinding(@NonNull ScrollView rootView,
            @NonNull Guideline glVertical10, @NonNull Guideline glVertical90,
            @NonNull AppCompatImageView ivCloseDialog, @NonNull Button tooltipDialogButtonAction,
            @NonNull TextView tooltipDialogDescription, @NonNull ImageView tooltipDialogImage,
            @NonNull TextView tooltipDialogTitle) {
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
    public static DialogBettermeTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no container LayoutParams and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBettermeTooltipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent provides LayoutParams without attaching. Attaching happens next, and
        // only when attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_betterme_tooltip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBettermeTooltipBinding bind(@NonNull View rootView) {
        // Each step stores the ID before searching. If glVertical10 is present but glVertical90 is
        // absent, the break leaves id at glVertical90 and the five later views are never searched.
        int id;
        missingId: {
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
            // findChildViewById returns a generic type, so a view of an incompatible class under
            // this ID fails with ClassCastException here instead of returning null.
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

            // The root must be a ScrollView, or this cast throws ClassCastException once all seven
            // lookups have passed.
            return new DialogBettermeTooltipBinding((ScrollView) rootView, glVertical10,
                    glVertical90, ivCloseDialog, tooltipDialogButtonAction,
                    tooltipDialogDescription, tooltipDialogImage, tooltipDialogTitle);
        }
        // The message carries the resource name, not the numeric ID, e.g.
        // "com.galralia.calories:id/glVertical10".
        String missingId = rootView.getResources().getResourceName(id);
        // Binding fails with a NullPointerException rather than returning a partly filled holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
