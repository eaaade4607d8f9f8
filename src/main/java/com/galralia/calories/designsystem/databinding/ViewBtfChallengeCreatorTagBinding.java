/*
 * Gives typed access to view_btf_challenge_creator_tag, a LinearLayout root, through final fields
 * for an ImageView, a RelativeLayout and a TextView. bind resolves iv_owner, rl_content_image and
 * tv_owner by id in that order. The llContentBettercoins field is the root itself cast to
 * LinearLayout, not a child that bind looks up. Any missing id stops the lookup and becomes a
 * NullPointerException that names it. An instance exists only when all three lookups succeed.
 */
package com.galralia.calories.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.designsystem.R;

public final class ViewBtfChallengeCreatorTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivOwner;
    /**
     * The same object as rootView; ViewBtfBettercoinsBinding has a field with the same name, but
     * nothing here links the two bindings.
     */
    @NonNull
    public final LinearLayout llContentBettercoins;
    /**
     * Found by its own lookup, separate from ivOwner; bind does not check how the two views are
     * nested.
     */
    @NonNull
    public final RelativeLayout rlContentImage;
    @NonNull
    public final TextView tvOwner;

    private ViewBtfChallengeCreatorTagBinding(
    @NonNull LinearLayout rootView, 
    @NonNull ImageView ivOwner, 
    @NonNull LinearLayout llContentBettercoins, 
    @NonNull RelativeLayout rlContentImage, 
    @NonNull TextView tvOwner
    ) {
        this.rootView = rootView;
        this.ivOwner = ivOwner;
        this.llContentBettercoins = llContentBettercoins;
        this.rlContentImage = rlContentImage;
        this.tvOwner = tvOwner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBtfChallengeCreatorTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBtfChallengeCreatorTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the result is the layout root; a non-null parent is required when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_btf_challenge_creator_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBtfChallengeCreatorTagBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            id = R.id.iv_owner;
            ImageView ivOwner = ViewBindings.findChildViewById(rootView, id);
            if (ivOwner == null) {
                break missingId;
            }

            // No lookup happens here, so id keeps R.id.iv_owner until the next line; the cast
            // throws ClassCastException if the root is not a LinearLayout.
            LinearLayout llContentBettercoins = (LinearLayout) rootView;

            id = R.id.rl_content_image;
            RelativeLayout rlContentImage = ViewBindings.findChildViewById(rootView, id);
            if (rlContentImage == null) {
                break missingId;
            }

            id = R.id.tv_owner;
            TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
            if (tvOwner == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as llContentBettercoins.
            return new ViewBtfChallengeCreatorTagBinding((LinearLayout) rootView, ivOwner,
                llContentBettercoins, rlContentImage, tvOwner);
        }
        // The id of the first failed lookup becomes the resource name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
