/*
 * Binds the leaderboard empty-state layout: four guidelines framing an image and a message text
 * inside a ConstraintLayout root. inflate always ends in bind. bind checks six children in a fixed
 * order and either builds the holder or throws naming the first id it could not find. The root
 * itself has no field of its own and is reached only through getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class LayoutLeaderboardEmptyCaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Guidelines draw nothing but are still views in the tree, so bind requires all four to exist
     * just as it does the image and text.
     */
    @NonNull
    public final Guideline glLeaderboardEmptyBottom;

    @NonNull
    public final Guideline glLeaderboardEmptyEnd;

    @NonNull
    public final Guideline glLeaderboardEmptyStart;

    @NonNull
    public final Guideline glLeaderboardEmptyTop;

    @NonNull
    public final ImageView ivEmptyLeaderboardMetric;

    @NonNull
    public final TextView tvLeaderboardEmpty;

    /**
     * Private; only bind constructs instances, after all six lookups have returned non-null.
     */
    private LayoutLeaderboardEmptyCaseBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline glLeaderboardEmptyBottom,
            @NonNull Guideline glLeaderboardEmptyEnd,
            @NonNull Guideline glLeaderboardEmptyStart,
            @NonNull Guideline glLeaderboardEmptyTop,
            @NonNull ImageView ivEmptyLeaderboardMetric, @NonNull TextView tvLeaderboardEmpty) {
        this.rootView = rootView;
        this.glLeaderboardEmptyBottom = glLeaderboardEmptyBottom;
        this.glLeaderboardEmptyEnd = glLeaderboardEmptyEnd;
        this.glLeaderboardEmptyStart = glLeaderboardEmptyStart;
        this.glLeaderboardEmptyTop = glLeaderboardEmptyTop;
        this.ivEmptyLeaderboardMetric = ivEmptyLeaderboardMetric;
        this.tvLeaderboardEmpty = tvLeaderboardEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLeaderboardEmptyCaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLeaderboardEmptyCaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root itself, which bind needs;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.layout_leaderboard_empty_case, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLeaderboardEmptyCaseBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // The guidelines are checked bottom, end, start, top. If all four were missing, the
            // message would name gl_leaderboard_empty_bottom.
            id = R.id.gl_leaderboard_empty_bottom;
            Guideline glLeaderboardEmptyBottom = ViewBindings.findChildViewById(rootView, id);
            if (glLeaderboardEmptyBottom == null) {
                break missingId;
            }

            id = R.id.gl_leaderboard_empty_end;
            Guideline glLeaderboardEmptyEnd = ViewBindings.findChildViewById(rootView, id);
            if (glLeaderboardEmptyEnd == null) {
                break missingId;
            }

            id = R.id.gl_leaderboard_empty_start;
            Guideline glLeaderboardEmptyStart = ViewBindings.findChildViewById(rootView, id);
            if (glLeaderboardEmptyStart == null) {
                break missingId;
            }

            id = R.id.gl_leaderboard_empty_top;
            Guideline glLeaderboardEmptyTop = ViewBindings.findChildViewById(rootView, id);
            if (glLeaderboardEmptyTop == null) {
                break missingId;
            }

            id = R.id.iv_empty_leaderboard_metric;
            // Typed as a plain ImageView, so the layout may hold any ImageView subclass under this
            // id.
            ImageView ivEmptyLeaderboardMetric = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyLeaderboardMetric == null) {
                break missingId;
            }

            id = R.id.tv_leaderboard_empty;
            TextView tvLeaderboardEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaderboardEmpty == null) {
                break missingId;
            }

            // Unlike the sibling bindings, the root is cast only here, after every lookup has
            // succeeded. A wrong root type therefore shows up as ClassCastException only when all
            // children exist.
            return new LayoutLeaderboardEmptyCaseBinding((ConstraintLayout) rootView,
                    glLeaderboardEmptyBottom, glLeaderboardEmptyEnd, glLeaderboardEmptyStart,
                    glLeaderboardEmptyTop, ivEmptyLeaderboardMetric, tvLeaderboardEmpty);
        }
        // Only reached by a break, so id names the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
