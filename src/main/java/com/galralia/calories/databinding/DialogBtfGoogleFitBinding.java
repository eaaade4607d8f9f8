/*
 * Binds a dialog layout whose root is a ScrollView, exposing a button container, an action button,
 * an image, and title and description texts. The inflate overloads build the tree and pass it to
 * bind. Bind resolves the five children by ID in field order and builds the holder only when all
 * are found. Otherwise it throws, naming the first ID that was not found.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

/**
 * Instances come only from bind through the private constructor, so every field refers to a view
 * that was present in the tree.
 */
public final class DialogBtfGoogleFitBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Required like every other field, so bind fails if the layout lacks this container.
     */
    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final Button googleFitDialogButtonAction;

    @NonNull
    public final TextView googleFitDialogDescription;

    @NonNull
    public final ImageView googleFitDialogImage;

    @NonNull
    public final TextView googleFitDialogTitle;

    private DialogBtfGoogleFitBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout buttonsContainer, @NonNull Button googleFitDialogButtonAction,
            @NonNull TextView googleFitDialogDescription, @NonNull ImageView googleFitDialogImage,
            @NonNull TextView googleFitDialogTitle) {
        this.rootView = rootView;
        this.buttonsContainer = buttonsContainer;
        this.googleFitDialogButtonAction = googleFitDialogButtonAction;
        this.googleFitDialogDescription = googleFitDialogDescription;
        this.googleFitDialogImage = googleFitDialogImage;
        this.googleFitDialogTitle = googleFitDialogTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBtfGoogleFitBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root receives no container LayoutParams and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBtfGoogleFitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when non-null, only shapes the LayoutParams here. The add below runs only when
        // attachToParent is true, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_btf_google_fit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBtfGoogleFitBinding bind(@NonNull View rootView) {
        // The ID is assigned before each lookup, so at a break it still names the failing view. If
        // buttonsContainer is absent, no other view is searched and the message names
        // buttonsContainer.
        int id;
        missingId: {
            id = R.id.buttonsContainer;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.googleFitDialogButtonAction;
            Button googleFitDialogButtonAction = ViewBindings.findChildViewById(rootView, id);
            if (googleFitDialogButtonAction == null) {
                break missingId;
            }

            id = R.id.googleFitDialogDescription;
            TextView googleFitDialogDescription = ViewBindings.findChildViewById(rootView, id);
            if (googleFitDialogDescription == null) {
                break missingId;
            }

            id = R.id.googleFitDialogImage;
            ImageView googleFitDialogImage = ViewBindings.findChildViewById(rootView, id);
            if (googleFitDialogImage == null) {
                break missingId;
            }

            id = R.id.googleFitDialogTitle;
            TextView googleFitDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (googleFitDialogTitle == null) {
                break missingId;
            }

            // The root must be a ScrollView, or this cast throws ClassCastException after all five
            // lookups pass.
            return new DialogBtfGoogleFitBinding((ScrollView) rootView, buttonsContainer,
                    googleFitDialogButtonAction, googleFitDialogDescription, googleFitDialogImage,
                    googleFitDialogTitle);
        }
        // getResourceName throws Resources.NotFoundException if id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
