/*
 * Binds the home challenges section layout, which holds a list, a shimmer placeholder and a card.
 * It also holds two included sub-layouts of different types, one for an empty case and one for an
 * error state. inflate always ends in bind. bind checks ten references in a fixed order, binds
 * each include through its own binding class, and throws at the first id that resolves to nothing.
 * The root ConstraintLayout is shared by getRoot and clContentChallengesViews. Every field is
 * final and non-null once construction succeeds.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutHomeChallengesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnRefreshCacheChallenge;

    /**
     * The root view itself, exposed under its layout id; it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clContentChallengesViews;

    @NonNull
    public final CardView cvContentData;

    @NonNull
    public final Group groupChallengesContent;

    /**
     * Typed binding of the empty-case include; its bind already confirmed that the included
     * layout's children exist.
     */
    @NonNull
    public final LayoutChallengeEmptyCaseBinding includeEmptyCaseChallenge;

    /**
     * Uses the same binding class as the home empty component, so the error state here shares that
     * layout's structure and field names.
     */
    @NonNull
    public final ComponentHomeEmptyBinding includeErrorChallengeData;

    @NonNull
    public final RecyclerView rvChallenges;

    @NonNull
    public final ShimmerFrameLayout shimmerChallenges;

    @NonNull
    public final AppCompatTextView tvShowMoreChallenge;

    @NonNull
    public final TextView tvTitleChallenge;

    /**
     * Private; the only caller is bind, after every argument has passed its null check.
     */
    private LayoutHomeChallengesBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnRefreshCacheChallenge,
            @NonNull ConstraintLayout clContentChallengesViews, @NonNull CardView cvContentData,
            @NonNull Group groupChallengesContent,
            @NonNull LayoutChallengeEmptyCaseBinding includeEmptyCaseChallenge,
            @NonNull ComponentHomeEmptyBinding includeErrorChallengeData,
            @NonNull RecyclerView rvChallenges, @NonNull ShimmerFrameLayout shimmerChallenges,
            @NonNull AppCompatTextView tvShowMoreChallenge, @NonNull TextView tvTitleChallenge) {
        this.rootView = rootView;
        this.btnRefreshCacheChallenge = btnRefreshCacheChallenge;
        this.clContentChallengesViews = clContentChallengesViews;
        this.cvContentData = cvContentData;
        this.groupChallengesContent = groupChallengesContent;
        this.includeEmptyCaseChallenge = includeEmptyCaseChallenge;
        this.includeErrorChallengeData = includeErrorChallengeData;
        this.rvChallenges = rvChallenges;
        this.shimmerChallenges = shimmerChallenges;
        this.tvShowMoreChallenge = tvShowMoreChallenge;
        this.tvTitleChallenge = tvTitleChallenge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeChallengesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the returned root has no parent-derived layout params and is not in any
        // view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeChallengesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root; attaching is done by hand so
        // that bind gets that root in both cases.
        View root = inflater.inflate(R.layout.layout_home_challenges, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeChallengesBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // This lookup runs before the root cast. A missing button therefore reports its id
            // even if the root is of the wrong type, and a wrong root type surfaces only once this
            // button is found.
            id = R.id.btn_refresh_cache_challenge;
            Button btnRefreshCacheChallenge = ViewBindings.findChildViewById(rootView, id);
            if (btnRefreshCacheChallenge == null) {
                break missingId;
            }

            // The root has no parent to be searched from, so its id cannot come from
            // findChildViewById; the cast gives the same instance. A root of any other class
            // throws ClassCastException.
            ConstraintLayout clContentChallengesViews = (ConstraintLayout) rootView;

            id = R.id.cv_content_data;
            CardView cvContentData = ViewBindings.findChildViewById(rootView, id);
            if (cvContentData == null) {
                break missingId;
            }

            id = R.id.group_challenges_content;
            Group groupChallengesContent = ViewBindings.findChildViewById(rootView, id);
            if (groupChallengesContent == null) {
                break missingId;
            }

            id = R.id.include_empty_case_challenge;
            View includeEmptyCaseChallenge = ViewBindings.findChildViewById(rootView, id);
            if (includeEmptyCaseChallenge == null) {
                break missingId;
            }
            // Any view missing inside the included layout makes this nested bind throw with that
            // inner id, so the checks for the error include, list and text views are skipped.
            LayoutChallengeEmptyCaseBinding binding_includeEmptyCaseChallenge = LayoutChallengeEmptyCaseBinding.bind(includeEmptyCaseChallenge);

            id = R.id.include_error_challenge_data;
            View includeErrorChallengeData = ViewBindings.findChildViewById(rootView, id);
            if (includeErrorChallengeData == null) {
                break missingId;
            }
            // A second include bound with a different class. Both must be present, so a layout
            // variant without the error block fails at include_error_challenge_data.
            ComponentHomeEmptyBinding binding_includeErrorChallengeData = ComponentHomeEmptyBinding.bind(includeErrorChallengeData);

            id = R.id.rv_challenges;
            RecyclerView rvChallenges = ViewBindings.findChildViewById(rootView, id);
            if (rvChallenges == null) {
                break missingId;
            }

            id = R.id.shimmer_challenges;
            ShimmerFrameLayout shimmerChallenges = ViewBindings.findChildViewById(rootView, id);
            if (shimmerChallenges == null) {
                break missingId;
            }

            id = R.id.tv_show_more_challenge;
            AppCompatTextView tvShowMoreChallenge = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMoreChallenge == null) {
                break missingId;
            }

            id = R.id.tv_title_challenge;
            TextView tvTitleChallenge = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleChallenge == null) {
                break missingId;
            }

            // The root is cast again for the private field; it is the same instance as
            // clContentChallengesViews.
            return new LayoutHomeChallengesBinding((ConstraintLayout) rootView, btnRefreshCacheChallenge,
                    clContentChallengesViews, cvContentData, groupChallengesContent,
                    binding_includeEmptyCaseChallenge, binding_includeErrorChallengeData, rvChallenges,
                    shimmerChallenges, tvShowMoreChallenge, tvTitleChallenge);
        }
        // id holds whichever lookup broke out, for example tv_title_challenge when only that text
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
