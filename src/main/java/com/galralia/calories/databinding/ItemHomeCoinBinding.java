/*
 * Binds the item_home_coin layout, which combines a CircularProgressBar, a LottieAnimationView, a
 * nested ConstraintLayout, six Guideline views, two LinearLayouts and several text and image
 * views. The inflate overloads build the layout and pass it to bind. bind resolves all seventeen
 * children by ID in a fixed order before building the binding. The first absent child stops the
 * search and is reported by resource name in a NullPointerException. Because every lookup must
 * succeed first, a constructed binding always has all its fields set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galralia.calories.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ItemHomeCoinBinding implements ViewBinding {
    /**
     * The layout's top-level ConstraintLayout, which getRoot returns; unlike several sibling
     * bindings, no public field aliases it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A view from the circularprogressbar library, found by ID like the platform views.
     */
    @NonNull
    public final CircularProgressBar circularProgressBar;

    /**
     * A separate ConstraintLayout inside the root, located by its own ID, so it is a different
     * object from rootView.
     */
    @NonNull
    public final ConstraintLayout clContentProgressAndCoin;

    /**
     * The six Guideline fields are exposed so callers can read or move the constraints that other
     * children are laid out against; each must exist in the layout or bind fails.
     */
    @NonNull
    public final Guideline glHorizontalBottom90;

    @NonNull
    public final Guideline glHorizontalTop10;

    @NonNull
    public final Guideline glProgressEnd;

    @NonNull
    public final Guideline glProgressStart;

    @NonNull
    public final Guideline glVerticalEnd90;

    @NonNull
    public final Guideline glVerticalStart10;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final LinearLayout llContentCoinsData;

    @NonNull
    public final LinearLayout llFooterData;

    /**
     * A Lottie animation view. The binding only holds the reference; loading and playing an
     * animation is left to callers.
     */
    @NonNull
    public final LottieAnimationView lottieCoin;

    @NonNull
    public final TextView tvCoinsLimit;

    @NonNull
    public final TextView tvCoinsToday;

    @NonNull
    public final TextView tvCoverageToday;

    @NonNull
    public final TextView tvLevelName;

    @NonNull
    public final TextView tvSubtitle;

    private ItemHomeCoinBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircularProgressBar circularProgressBar,
            @NonNull ConstraintLayout clContentProgressAndCoin,
            @NonNull Guideline glHorizontalBottom90, @NonNull Guideline glHorizontalTop10,
            @NonNull Guideline glProgressEnd, @NonNull Guideline glProgressStart,
            @NonNull Guideline glVerticalEnd90, @NonNull Guideline glVerticalStart10,
            @NonNull ImageView ivLevel, @NonNull LinearLayout llContentCoinsData,
            @NonNull LinearLayout llFooterData, @NonNull LottieAnimationView lottieCoin,
            @NonNull TextView tvCoinsLimit, @NonNull TextView tvCoinsToday,
            @NonNull TextView tvCoverageToday, @NonNull TextView tvLevelName,
            @NonNull TextView tvSubtitle) {
        this.rootView = rootView;
        this.circularProgressBar = circularProgressBar;
        this.clContentProgressAndCoin = clContentProgressAndCoin;
        this.glHorizontalBottom90 = glHorizontalBottom90;
        this.glHorizontalTop10 = glHorizontalTop10;
        this.glProgressEnd = glProgressEnd;
        this.glProgressStart = glProgressStart;
        this.glVerticalEnd90 = glVerticalEnd90;
        this.glVerticalStart10 = glVerticalStart10;
        this.ivLevel = ivLevel;
        this.llContentCoinsData = llContentCoinsData;
        this.llFooterData = llFooterData;
        this.lottieCoin = lottieCoin;
        this.tvCoinsLimit = tvCoinsLimit;
        this.tvCoinsToday = tvCoinsToday;
        this.tvCoverageToday = tvCoverageToday;
        this.tvLevelName = tvLevelName;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; attachToParent true adds the view afterwards and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeCoinBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when a break exits the block it names the view
        // that was just missing.
        int id;
        missingId: {
            // Lookups run in this order, so if several views are missing, only the first one in
            // this sequence is reported.
            id = R.id.circularProgressBar;
            CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (circularProgressBar == null) {
                break missingId;
            }

            id = R.id.cl_content_progress_and_coin;
            // Looked up by ID rather than cast from the root, because this ConstraintLayout is a
            // child of the root, not the root itself.
            ConstraintLayout clContentProgressAndCoin = ViewBindings.findChildViewById(rootView, id);
            if (clContentProgressAndCoin == null) {
                break missingId;
            }

            id = R.id.gl_horizontal_bottom_90;
            // findChildViewById returns the result as Guideline. A view with this ID of another
            // type would throw ClassCastException rather than reach the null check.
            Guideline glHorizontalBottom90 = ViewBindings.findChildViewById(rootView, id);
            if (glHorizontalBottom90 == null) {
                break missingId;
            }

            id = R.id.gl_horizontal_top_10;
            Guideline glHorizontalTop10 = ViewBindings.findChildViewById(rootView, id);
            if (glHorizontalTop10 == null) {
                break missingId;
            }

            id = R.id.gl_progress_end;
            Guideline glProgressEnd = ViewBindings.findChildViewById(rootView, id);
            if (glProgressEnd == null) {
                break missingId;
            }

            id = R.id.gl_progress_start;
            Guideline glProgressStart = ViewBindings.findChildViewById(rootView, id);
            if (glProgressStart == null) {
                break missingId;
            }

            id = R.id.gl_vertical_end_90;
            Guideline glVerticalEnd90 = ViewBindings.findChildViewById(rootView, id);
            if (glVerticalEnd90 == null) {
                break missingId;
            }

            id = R.id.gl_vertical_start_10;
            Guideline glVerticalStart10 = ViewBindings.findChildViewById(rootView, id);
            if (glVerticalStart10 == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.ll_content_coins_data;
            LinearLayout llContentCoinsData = ViewBindings.findChildViewById(rootView, id);
            if (llContentCoinsData == null) {
                break missingId;
            }

            id = R.id.ll_footer_data;
            LinearLayout llFooterData = ViewBindings.findChildViewById(rootView, id);
            if (llFooterData == null) {
                break missingId;
            }

            id = R.id.lottie_coin;
            // Requires the view with this ID to be a LottieAnimationView, or the assignment throws
            // ClassCastException.
            LottieAnimationView lottieCoin = ViewBindings.findChildViewById(rootView, id);
            if (lottieCoin == null) {
                break missingId;
            }

            id = R.id.tv_coins_limit;
            TextView tvCoinsLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinsLimit == null) {
                break missingId;
            }

            id = R.id.tv_coins_today;
            TextView tvCoinsToday = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinsToday == null) {
                break missingId;
            }

            id = R.id.tv_coverage_today;
            TextView tvCoverageToday = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverageToday == null) {
                break missingId;
            }

            id = R.id.tv_level_name;
            TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelName == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed. The constructor argument order
            // must match the parameter list exactly, because many parameters share a type and a
            // swap would still compile.
            return new ItemHomeCoinBinding((ConstraintLayout) rootView, circularProgressBar,
                    clContentProgressAndCoin, glHorizontalBottom90, glHorizontalTop10,
                    glProgressEnd, glProgressStart, glVerticalEnd90, glVerticalStart10, ivLevel,
                    llContentCoinsData, llFooterData, lottieCoin, tvCoinsLimit, tvCoinsToday,
                    tvCoverageToday, tvLevelName, tvSubtitle);
        }
        // Converts the failing ID into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
