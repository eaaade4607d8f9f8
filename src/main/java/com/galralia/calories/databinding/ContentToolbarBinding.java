/*
 * Wraps the content_toolbar layout, a ConstraintLayout root with a back image, title and option
 * texts and a title container, in a holder with one final field per view. Both inflate overloads
 * end in bind, which finds each child by ID in a fixed order and either builds the holder or
 * throws naming the first missing ID.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

/**
 * Its constructor is private, so every instance comes from bind with all four views already found
 * and non-null.
 */
public final class ContentToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvOption;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout vTitle;

    private ContentToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull TextView tvOption, @NonNull TextView tvTitle, @NonNull LinearLayout vTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvOption = tvOption;
        this.tvTitle = tvTitle;
        this.vTitle = vTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no LayoutParams from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent still supplies LayoutParams even with attachToRoot false. Attaching is
        // done separately so the new root, not the parent, reaches bind. attachToParent set to
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.content_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentToolbarBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so after a break id names the view that failed. For
        // example, with iv_back present and tv_option absent, the message names tv_option and
        // tv_title is never checked.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_option;
            TextView tvOption = ViewBindings.findChildViewById(rootView, id);
            if (tvOption == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_title;
            LinearLayout vTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, and it
            // runs only after all four lookups pass.
            return new ContentToolbarBinding((ConstraintLayout) rootView, ivBack, tvOption, tvTitle,
                    vTitle);
        }
        // The full name is in package:type/entry form, e.g. "com.galralia.calories:id/iv_back".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
