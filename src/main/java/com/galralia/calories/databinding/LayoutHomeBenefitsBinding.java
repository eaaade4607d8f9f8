/*
 * Wraps the home benefits section layout in typed, non-null view references. Both inflate
 * overloads end in bind, which finds each required child once and wraps the included empty-state
 * view in its own binding. It then either builds the immutable holder or throws an error naming
 * the first id it could not find. The layout root does double duty: getRoot and
 * clContentBenefitsViews return the same ConstraintLayout.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Instances are immutable, and each field is set once, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class LayoutHomeBenefitsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView: the layout's root carries this id, so bind takes it by casting
     * instead of by a child lookup.
     */
    @NonNull
    public final ConstraintLayout clContentBenefitsViews;

    @NonNull
    public final Group groupBenefitsContent;

    /**
     * A nested binding rather than a raw view, so callers reach the included layout's children
     * through its own fields.
     */
    @NonNull
    public final ComponentHomeEmptyBinding includeComponentHomeEmpty;

    @NonNull
    public final RecyclerView rvMyBenefits;

    @NonNull
    public final ShimmerFrameLayout shimmerBenefits;

    @NonNull
    public final AppCompatTextView tvShowMoreBenefits;

    @NonNull
    public final TextView tvTitleBenefits;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument was
     * found.
     */
    private LayoutHomeBenefitsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContentBenefitsViews, @NonNull Group groupBenefitsContent,
            @NonNull ComponentHomeEmptyBinding includeComponentHomeEmpty,
            @NonNull RecyclerView rvMyBenefits, @NonNull ShimmerFrameLayout shimmerBenefits,
            @NonNull AppCompatTextView tvShowMoreBenefits, @NonNull TextView tvTitleBenefits) {
        this.rootView = rootView;
        this.clContentBenefitsViews = clContentBenefitsViews;
        this.groupBenefitsContent = groupBenefitsContent;
        this.includeComponentHomeEmpty = includeComponentHomeEmpty;
        this.rvMyBenefits = rvMyBenefits;
        this.shimmerBenefits = shimmerBenefits;
        this.tvShowMoreBenefits = tvShowMoreBenefits;
        this.tvTitleBenefits = tvTitleBenefits;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeBenefitsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed to the inflater as false and attaching is done by hand
        // below. That way bind always receives the inflated layout root, not the parent, which is
        // what the inflater returns when it attaches. A non-null parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.layout_home_benefits, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeBenefitsBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // ViewBindings.findChildViewById only searches below rootView, so the root's own id is
            // taken by cast. A root that is not a ConstraintLayout throws ClassCastException here,
            // before any lookup.
            ConstraintLayout clContentBenefitsViews = (ConstraintLayout) rootView;

            id = R.id.group_benefits_content;
            // Lookups run in field order and stop at the first null. If this group and
            // rv_my_benefits were both absent, the message would name only group_benefits_content.
            Group groupBenefitsContent = ViewBindings.findChildViewById(rootView, id);
            if (groupBenefitsContent == null) {
                break missingId;
            }

            id = R.id.include_component_home_empty;
            View includeComponentHomeEmpty = ViewBindings.findChildViewById(rootView, id);
            if (includeComponentHomeEmpty == null) {
                break missingId;
            }
            // Binding the include checks the included layout's own children. If one of them is
            // missing, that nested bind throws with the inner id and the remaining lookups here
            // never run.
            ComponentHomeEmptyBinding binding_includeComponentHomeEmpty = ComponentHomeEmptyBinding.bind(includeComponentHomeEmpty);

            id = R.id.rv_my_benefits;
            RecyclerView rvMyBenefits = ViewBindings.findChildViewById(rootView, id);
            if (rvMyBenefits == null) {
                break missingId;
            }

            id = R.id.shimmer_benefits;
            ShimmerFrameLayout shimmerBenefits = ViewBindings.findChildViewById(rootView, id);
            if (shimmerBenefits == null) {
                break missingId;
            }

            id = R.id.tv_show_more_benefits;
            AppCompatTextView tvShowMoreBenefits = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMoreBenefits == null) {
                break missingId;
            }

            id = R.id.tv_title_benefits;
            TextView tvTitleBenefits = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBenefits == null) {
                break missingId;
            }

            return new LayoutHomeBenefitsBinding((ConstraintLayout) rootView, clContentBenefitsViews,
                    groupBenefitsContent, binding_includeComponentHomeEmpty, rvMyBenefits, shimmerBenefits,
                    tvShowMoreBenefits, tvTitleBenefits);
        }
        // Reached only through a break, so id still holds the lookup that returned null.
        // getResourceName turns that int into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
