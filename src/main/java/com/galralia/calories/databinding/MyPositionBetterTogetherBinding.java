/*
 * Binds my_position_better_together to a typed object: a ConstraintLayout root plus a CardView,
 * two ImageViews and three TextViews. inflate builds the tree and hands its root to bind, which
 * resolves the six children in a fixed order. bind constructs the binding only when every lookup
 * succeeds; otherwise it throws, naming the first id not found. The constructor stores the
 * references once, and getRoot and the public final fields are the only way out to the views.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class MyPositionBetterTogetherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvContentData;

    @NonNull
    public final ImageView ivLevelUser;

    @NonNull
    public final ImageView ivMyAvatar;

    @NonNull
    public final TextView tvMyMetric;

    @NonNull
    public final TextView tvMyPosition;

    @NonNull
    public final TextView tvMyUsername;

    private MyPositionBetterTogetherBinding(
            @NonNull ConstraintLayout rootView,

            @NonNull CardView cvContentData, @NonNull ImageView ivLevelUser,
            @NonNull ImageView ivMyAvatar, @NonNull TextView tvMyMetric,
            @NonNull TextView tvMyPosition, @NonNull TextView tvMyUsername
    ) {
        this.rootView = rootView;

        this.cvContentData = cvContentData;
        this.ivLevelUser = ivLevelUser;
        this.ivMyAvatar = ivMyAvatar;
        this.tvMyMetric = tvMyMetric;
        this.tvMyPosition = tvMyPosition;
        this.tvMyUsername = tvMyUsername;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MyPositionBetterTogetherBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached by passing a null parent and false, so the caller must add
        // getRoot() somewhere to show it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyPositionBetterTogetherBinding inflate(
            @NonNull LayoutInflater inflater,

            @Nullable ViewGroup parent,

            boolean attachToParent) {
        // The inflater never attaches, so the ConstraintLayout root is what comes back. It is
        // added to parent here only when attachToParent is true, which requires parent to be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.my_position_better_together, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyPositionBetterTogetherBinding bind(@NonNull View rootView) {
        int id;
        // The six lookups stop at the first null, so later children are not searched. Only one
        // missing id is ever reported, even when several views are absent.
        missingId:
        {
            // id is set before each search. If iv_my_avatar is missing, id holds R.id.iv_my_avatar
            // when the break jumps past the return, and the exception carries that name.
            id = R.id.cv_content_data;
            CardView cvContentData = ViewBindings.findChildViewById(rootView, id);
            if (cvContentData == null) {
                break missingId;
            }

            id = R.id.iv_level_user;
            ImageView ivLevelUser = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelUser == null) {
                break missingId;
            }

            id = R.id.iv_my_avatar;
            ImageView ivMyAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivMyAvatar == null) {
                break missingId;
            }

            id = R.id.tv_my_metric;
            TextView tvMyMetric = ViewBindings.findChildViewById(rootView, id);
            if (tvMyMetric == null) {
                break missingId;
            }

            id = R.id.tv_my_position;
            TextView tvMyPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvMyPosition == null) {
                break missingId;
            }

            id = R.id.tv_my_username;
            TextView tvMyUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvMyUsername == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException. The
            // arguments follow the constructor's parameter order, which matches the lookup order
            // above.
            return new MyPositionBetterTogetherBinding((ConstraintLayout) rootView,
                    cvContentData, ivLevelUser, ivMyAvatar, tvMyMetric, tvMyPosition, tvMyUsername
            );
        }
        // Runs only after a break. It converts the integer id to its resource name so the
        // exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
