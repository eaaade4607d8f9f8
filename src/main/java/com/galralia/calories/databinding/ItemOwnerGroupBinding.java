/*
 * Binds the item_owner_group layout: a ConstraintLayout root with a join button, two image
 * buttons, a group image inside a RelativeLayout, a button container and two text views. The
 * inflate overloads create the view and call bind. bind treats the root as clContentAll and looks
 * up the other children by ID in order. It throws a NullPointerException naming the first missing
 * one, so a returned binding has every field non-null.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemOwnerGroupBinding implements ViewBinding {
    /**
     * Returned by getRoot. clContentAll points to this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnJoin;

    @NonNull
    public final ConstraintLayout clContentAll;

    /**
     * Declared as a RelativeLayout, so the view with this ID must be one or the lookup throws
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout cvContentImageGroup;

    /**
     * ibPending and ibUnSelectChallenge are separate ImageButtons, each required by bind.
     */
    @NonNull
    public final ImageButton ibPending;

    @NonNull
    public final ImageButton ibUnSelectChallenge;

    @NonNull
    public final AppCompatImageView ivGroup;

    @NonNull
    public final RelativeLayout rlContentBtn;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalParticipants;

    private ItemOwnerGroupBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnJoin,
            @NonNull ConstraintLayout clContentAll, @NonNull RelativeLayout cvContentImageGroup,
            @NonNull ImageButton ibPending, @NonNull ImageButton ibUnSelectChallenge,
            @NonNull AppCompatImageView ivGroup, @NonNull RelativeLayout rlContentBtn,
            @NonNull TextView tvTitle, @NonNull TextView tvTotalParticipants) {
        this.rootView = rootView;
        this.btnJoin = btnJoin;
        this.clContentAll = clContentAll;
        this.cvContentImageGroup = cvContentImageGroup;
        this.ibPending = ibPending;
        this.ibUnSelectChallenge = ibUnSelectChallenge;
        this.ivGroup = ivGroup;
        this.rlContentBtn = rlContentBtn;
        this.tvTitle = tvTitle;
        this.tvTotalParticipants = tvTotalParticipants;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOwnerGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOwnerGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the item as the returned root. Attaching is done
        // through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_owner_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOwnerGroupBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it identifies the view that was not found.
        int id;
        missingId: {
            id = R.id.btn_join;
            Button btnJoin = ViewBindings.findChildViewById(rootView, id);
            if (btnJoin == null) {
                break missingId;
            }

            // Taken from the root by cast rather than by lookup. A root that is not a
            // ConstraintLayout throws ClassCastException once btnJoin has been found, before the
            // remaining checks run.
            ConstraintLayout clContentAll = (ConstraintLayout) rootView;

            id = R.id.cv_content_image_group;
            RelativeLayout cvContentImageGroup = ViewBindings.findChildViewById(rootView, id);
            if (cvContentImageGroup == null) {
                break missingId;
            }

            id = R.id.ib_pending;
            ImageButton ibPending = ViewBindings.findChildViewById(rootView, id);
            if (ibPending == null) {
                break missingId;
            }

            // If both image buttons are missing, the exception names ib_pending, because it is
            // checked first.
            id = R.id.ib_un_select_challenge;
            ImageButton ibUnSelectChallenge = ViewBindings.findChildViewById(rootView, id);
            if (ibUnSelectChallenge == null) {
                break missingId;
            }

            id = R.id.iv_group;
            AppCompatImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
            if (ivGroup == null) {
                break missingId;
            }

            id = R.id.rl_content_btn;
            RelativeLayout rlContentBtn = ViewBindings.findChildViewById(rootView, id);
            if (rlContentBtn == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_participants;
            TextView tvTotalParticipants = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalParticipants == null) {
                break missingId;
            }

            // The root is cast again here; clContentAll and the first argument are the same
            // object.
            return new ItemOwnerGroupBinding((ConstraintLayout) rootView, btnJoin, clContentAll,
                    cvContentImageGroup, ibPending, ibUnSelectChallenge, ivGroup, rlContentBtn,
                    tvTitle, tvTotalParticipants);
        }
        // Reached only by a break; getResourceName turns the integer ID into a readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
