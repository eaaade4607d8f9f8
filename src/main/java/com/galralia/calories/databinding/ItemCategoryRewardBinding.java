/*
 * Binds the item_category_reward layout: a ConstraintLayout root holding two images and a text
 * view. The inflate overloads build the layout and delegate to bind. bind casts the root, then
 * finds each child by ID in order. The first missing child aborts with a NullPointerException
 * naming its resource, so a returned binding has every field set.
 */
package com.galralia.calories.databinding;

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

import com.galralia.calories.R;

public final class ItemCategoryRewardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContentOrganization;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvCategory;

    private ItemCategoryRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContentOrganization, @NonNull ImageView ivCheck,
            @NonNull ImageView ivIcon, @NonNull TextView tvCategory) {
        this.rootView = rootView;
        this.clContentOrganization = clContentOrganization;
        this.ivCheck = ivCheck;
        this.ivIcon = ivIcon;
        this.tvCategory = tvCategory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, since the view is added to it after
     * inflation rather than by the inflater.
     */
    @NonNull
    public static ItemCategoryRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_category_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryRewardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // clContentOrganization is the root cast to ConstraintLayout, not a looked-up child,
            // so it and getRoot return the same object. This cast runs before any ID lookup, so a
            // root of another type fails with ClassCastException, not the missing-view exception.
            ConstraintLayout clContentOrganization = (ConstraintLayout) rootView;

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_category;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            return new ItemCategoryRewardBinding((ConstraintLayout) rootView,
                    clContentOrganization, ivCheck, ivIcon, tvCategory);
        }
        // id still holds the value set just before the failed lookup, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
