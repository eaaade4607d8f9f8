/*
 * Builds a typed handle for migration_modal_bottom_sheet_content. inflate produces the view tree
 * and passes its root to bind, which resolves five children one after another. bind returns a
 * binding only when all five are found, and throws on the first one that is absent. After
 * construction the binding only hands out the references it was given.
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
 * Typed handle to the five views of migration_modal_bottom_sheet_content. It has the same field
 * names and types as the garlalio variant but inflates its own layout.
 */
public final class MigrationModalBottomSheetContentBinding implements ViewBinding {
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

    private MigrationModalBottomSheetContentBinding(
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
    public static MigrationModalBottomSheetContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller owns placing getRoot() into
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MigrationModalBottomSheetContentBinding inflate(
            @NonNull LayoutInflater inflater,

            @Nullable ViewGroup parent,

            boolean attachToParent) {
        // The inflater always gets false, so the CardView root, not the parent, comes back. The
        // root is attached here only if requested, and that path needs a non-null parent or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.migration_modal_bottom_sheet_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MigrationModalBottomSheetContentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left early at the first null lookup. The later views are then never
        // searched, and only that first absent id is reported.
        missingId:
        {
            // id is updated before every lookup. For example, if img_close is missing, id equals
            // R.id.img_close at the break, and the exception names it.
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

            // The cast requires the layout's root to be a CardView, otherwise ClassCastException
            // is thrown.
            return new MigrationModalBottomSheetContentBinding((CardView) rootView, animBuddy,
                    bttnGo, imgClose, txtContent, txtTitle);
        }
        // Only the break path reaches here. getResourceName converts the stored id into a readable
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
