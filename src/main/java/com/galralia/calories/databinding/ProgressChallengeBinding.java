/*
 * Binds progress_challenge to a typed object: a ConstraintLayout root plus two nested
 * ConstraintLayouts, an ImageView, a ProgressBar and four text views. inflate builds the tree and
 * hands the root to bind, which resolves all eight children in a fixed order. bind constructs the
 * binding only when every lookup succeeds, and throws naming the first id that is not found. The
 * references are set once in the private constructor; the binding holds no other state.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ProgressChallengeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContentPendingDays;

    @NonNull
    public final ConstraintLayout clContentProgressChallenge;

    @NonNull
    public final ImageView ivProgressChallenge;

    @NonNull
    public final ProgressBar progressChallenge;

    @NonNull
    public final AppCompatTextView tvPendingDays;

    @NonNull
    public final TextView tvProgressChallengePercentage;

    @NonNull
    public final AppCompatTextView tvTitleProgress;

    @NonNull
    public final AppCompatTextView tvUserDonations;

    private ProgressChallengeBinding(
            @NonNull ConstraintLayout rootView,

            @NonNull ConstraintLayout clContentPendingDays,
            @NonNull ConstraintLayout clContentProgressChallenge,
            @NonNull ImageView ivProgressChallenge, @NonNull ProgressBar progressChallenge,
            @NonNull AppCompatTextView tvPendingDays,
            @NonNull TextView tvProgressChallengePercentage,
            @NonNull AppCompatTextView tvTitleProgress, @NonNull AppCompatTextView tvUserDonations
    ) {
        this.rootView = rootView;

        this.clContentPendingDays = clContentPendingDays;
        this.clContentProgressChallenge = clContentProgressChallenge;
        this.ivProgressChallenge = ivProgressChallenge;
        this.progressChallenge = progressChallenge;
        this.tvPendingDays = tvPendingDays;
        this.tvProgressChallengePercentage = tvProgressChallengePercentage;
        this.tvTitleProgress = tvTitleProgress;
        this.tvUserDonations = tvUserDonations;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProgressChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller receives a detached root to place
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressChallengeBinding inflate(
            @NonNull LayoutInflater inflater,

            @Nullable ViewGroup parent,

            boolean attachToParent) {
        // The inflater never attaches, so the returned view is the ConstraintLayout root and not
        // the parent. It is added to parent afterwards only if attachToParent is true, which needs
        // a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.progress_challenge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressChallengeBinding bind(@NonNull View rootView) {
        int id;
        // The eight lookups share one id variable and stop at the first null. Later views are left
        // unsearched, so a layout missing both tv_pending_days and tv_user_donations reports only
        // tv_pending_days.
        missingId:
        {
            // Each step assigns id before searching, so that after a break id still identifies the
            // view that was not found.
            id = R.id.cl_content_pending_days;
            ConstraintLayout clContentPendingDays = ViewBindings.findChildViewById(rootView, id);
            if (clContentPendingDays == null) {
                break missingId;
            }

            id = R.id.cl_content_progress_challenge;
            ConstraintLayout clContentProgressChallenge = ViewBindings.findChildViewById(rootView, id);
            if (clContentProgressChallenge == null) {
                break missingId;
            }

            id = R.id.iv_progress_challenge;
            ImageView ivProgressChallenge = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressChallenge == null) {
                break missingId;
            }

            id = R.id.progress_challenge;
            ProgressBar progressChallenge = ViewBindings.findChildViewById(rootView, id);
            if (progressChallenge == null) {
                break missingId;
            }

            id = R.id.tv_pending_days;
            AppCompatTextView tvPendingDays = ViewBindings.findChildViewById(rootView, id);
            if (tvPendingDays == null) {
                break missingId;
            }

            // Typed as a plain TextView while the neighbouring text fields are AppCompatTextView.
            // The found view only has to be some TextView here, and a view of an unrelated class
            // would fail with ClassCastException on assignment.
            id = R.id.tv_progress_challenge_percentage;
            TextView tvProgressChallengePercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressChallengePercentage == null) {
                break missingId;
            }

            id = R.id.tv_title_progress;
            AppCompatTextView tvTitleProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleProgress == null) {
                break missingId;
            }

            id = R.id.tv_user_donations;
            AppCompatTextView tvUserDonations = ViewBindings.findChildViewById(rootView, id);
            if (tvUserDonations == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws ClassCastException. The
            // arguments follow the constructor's parameter order, which is the same as the lookup
            // order.
            return new ProgressChallengeBinding((ConstraintLayout) rootView,

                    clContentPendingDays, clContentProgressChallenge, ivProgressChallenge,
                    progressChallenge, tvPendingDays, tvProgressChallengePercentage, tvTitleProgress,
                    tvUserDonations
            );
        }
        // Runs only after a break. getResourceName converts the stored integer into a readable
        // name so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
