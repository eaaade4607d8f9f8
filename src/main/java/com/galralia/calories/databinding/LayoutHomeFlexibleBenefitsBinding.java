/*
 * Binds a small layout whose LinearLayoutCompat root holds a card and an image, the flexible
 * benefits entry point on the home screen. inflate always ends in bind. bind finds the two
 * children in order and either builds the holder or throws naming the first id that is missing.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class LayoutHomeFlexibleBenefitsBinding implements ViewBinding {
    /**
     * Unlike the other home sections, the root here is a LinearLayoutCompat and has no id-named
     * field; getRoot is the only way to reach it.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CardView cvChooseBenefits;

    @NonNull
    public final AppCompatImageView ivChooseBenefits;

    private LayoutHomeFlexibleBenefitsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CardView cvChooseBenefits, @NonNull AppCompatImageView ivChooseBenefits) {
        this.rootView = rootView;
        this.cvChooseBenefits = cvChooseBenefits;
        this.ivChooseBenefits = ivChooseBenefits;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeFlexibleBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeFlexibleBenefitsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it always returns this layout's root, which
        // bind expects.
        View root = inflater.inflate(R.layout.layout_home_flexible_benefits, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeFlexibleBenefitsBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // The card is checked before the image. If both are absent, only cv_choose_benefits
            // appears in the message.
            id = R.id.cv_choose_benefits;
            CardView cvChooseBenefits = ViewBindings.findChildViewById(rootView, id);
            if (cvChooseBenefits == null) {
                break missingId;
            }

            id = R.id.iv_choose_benefits;
            AppCompatImageView ivChooseBenefits = ViewBindings.findChildViewById(rootView, id);
            if (ivChooseBenefits == null) {
                break missingId;
            }

            // A root that is not a LinearLayoutCompat throws ClassCastException here, after both
            // lookups succeeded.
            return new LayoutHomeFlexibleBenefitsBinding((LinearLayoutCompat) rootView,
                    cvChooseBenefits, ivChooseBenefits);
        }
        // Reached only via break, with id left at the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
