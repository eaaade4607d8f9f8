/*
 * Binds the challenge detail layout shown when the user is not authorized. It sits in a
 * NestedScrollView root holding a button, a guideline, an image and two text views. inflate always
 * ends in bind, which checks the five children in a fixed order and builds the holder, or throws
 * naming the first missing id. The scroll view root is reachable only through getRoot.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class LayoutNonAuthorizedChallengeDetailBinding implements ViewBinding {
    /**
     * A NestedScrollView accepts a single direct child, so every lookup in bind resolves through
     * that one child's subtree.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnGoToChallenge;

    /**
     * A guideline is required like any visible view, so it must keep its id in the layout for bind
     * to succeed.
     */
    @NonNull
    public final Guideline glHorizontal20;

    @NonNull
    public final AppCompatImageView ivResource;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so every instance has passed bind's checks for all five children.
     */
    private LayoutNonAuthorizedChallengeDetailBinding(@NonNull NestedScrollView rootView,
            @NonNull Button btnGoToChallenge, @NonNull Guideline glHorizontal20,
            @NonNull AppCompatImageView ivResource, @NonNull AppCompatTextView tvDescription,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnGoToChallenge = btnGoToChallenge;
        this.glHorizontal20 = glHorizontal20;
        this.ivResource = ivResource;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNonAuthorizedChallengeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNonAuthorizedChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the scroll view itself, the type bind casts
        // to.
        View root = inflater.inflate(R.layout.layout_non_authorized_challenge_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNonAuthorizedChallengeDetailBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // The button is checked first. If it and tv_title were both absent, only
            // btn_go_to_challenge would be reported.
            id = R.id.btn_go_to_challenge;
            Button btnGoToChallenge = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToChallenge == null) {
                break missingId;
            }

            id = R.id.gl_horizontal_20;
            Guideline glHorizontal20 = ViewBindings.findChildViewById(rootView, id);
            if (glHorizontal20 == null) {
                break missingId;
            }

            id = R.id.iv_resource;
            AppCompatImageView ivResource = ViewBindings.findChildViewById(rootView, id);
            if (ivResource == null) {
                break missingId;
            }

            id = R.id.tv_description;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a root that is not a
            // NestedScrollView throws ClassCastException here rather than a missing-id error.
            return new LayoutNonAuthorizedChallengeDetailBinding((NestedScrollView) rootView,
                    btnGoToChallenge, glHorizontal20, ivResource, tvDescription, tvTitle);
        }
        // id still holds the lookup that broke out, which getResourceName converts into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
