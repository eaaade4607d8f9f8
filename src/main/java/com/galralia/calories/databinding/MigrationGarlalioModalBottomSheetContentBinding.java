/*
 * Builds a typed handle for migration_garlalio_modal_bottom_sheet_content. inflate creates the
 * view tree and hands its root to bind, which resolves five children in a fixed order and either
 * returns a new binding or throws. The private constructor sets every reference once and nothing
 * changes them afterwards, so callers reach the views through the final fields and getRoot.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galralia.calories.R;

/**
 * Typed handle to the five views of migration_garlalio_modal_bottom_sheet_content. Every field is
 * non-null once construction succeeds.
 */
public final class MigrationGarlalioModalBottomSheetContentBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LottieAnimationView animBuddy;

    @NonNull
    public final AppCompatButton bttnGo;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final AppCompatTextView txtContent;

    @NonNull
    public final AppCompatTextView txtTitle;

    private MigrationGarlalioModalBottomSheetContentBinding(
            @NonNull CardView rootView,

            @NonNull LottieAnimationView animBuddy, @NonNull AppCompatButton bttnGo,
            @NonNull AppCompatImageView imgClose, @NonNull AppCompatTextView txtContent,
            @NonNull AppCompatTextView txtTitle
    ) {
        this.rootView = rootView;

        this.animBuddy = animBuddy;
        this.bttnGo = bttnGo;
        this.imgClose = imgClose;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MigrationGarlalioModalBottomSheetContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the CardView root comes back detached and without
        // layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MigrationGarlalioModalBottomSheetContentBinding inflate(
            @NonNull LayoutInflater inflater,

            @Nullable ViewGroup parent,

            boolean attachToParent) {
        // attachToParent is never passed to the inflater, so the returned view is always the
        // CardView root and not the parent. The root is added afterwards only when asked, and then
        // a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.migration_garlalio_modal_bottom_sheet_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MigrationGarlalioModalBottomSheetContentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run as anim_buddy, bttn_go, img_close, txt_content, txt_title. The first null
        // ends the block, so only the first missing id is reported even if several are absent.
        missingId:
        {
            // Each step sets id before searching. If bttn_go is absent, id still equals
            // R.id.bttn_go when the break leaves the block, and that is the name that appears in
            // the exception.
            id = R.id.anim_buddy;
            LottieAnimationView animBuddy = ViewBindings.findChildViewById(rootView, id);
            if (animBuddy == null) {
                break missingId;
            }

            id = R.id.bttn_go;
            AppCompatButton bttnGo = ViewBindings.findChildViewById(rootView, id);
            if (bttnGo == null) {
                break missingId;
            }

            id = R.id.img_close;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.txt_content;
            AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
            if (txtContent == null) {
                break missingId;
            }

            id = R.id.txt_title;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root must be a CardView or this cast throws ClassCastException.
            return new MigrationGarlalioModalBottomSheetContentBinding((CardView) rootView,
                    animBuddy, bttnGo, imgClose, txtContent, txtTitle);
        }
        // Runs only after a break and reports the missing view by its resource name rather than
        // the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
