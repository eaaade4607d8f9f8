/*
 * Wraps the cover_charts layout, a ConstraintLayout holding a TabLayout, a detail label and a
 * ViewPager2, in a holder whose fields are all non-null. The inflate methods build the tree and
 * pass it to bind, which resolves the children by ID and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galralia.calories.R;
import com.google.android.material.tabs.TabLayout;

public final class CoverChartsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvDetail;

    /**
     * This is the same object as rootView, so vRoot and getRoot() give the same view.
     */
    @NonNull
    public final ConstraintLayout vRoot;

    @NonNull
    public final ViewPager2 vpCharts;

    private CoverChartsBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull TextView tvDetail, @NonNull ConstraintLayout vRoot,
            @NonNull ViewPager2 vpCharts) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tvDetail = tvDetail;
        this.vRoot = vRoot;
        this.vpCharts = vpCharts;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoverChartsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoverChartsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only supplies LayoutParams. The add step below runs when attachToParent
        // is true, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.cover_charts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoverChartsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order tab_layout, tv_detail, vp_charts. The first null result
            // ends the block with id still holding that view's ID.
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById searches only
            // below rootView. If the root is not a ConstraintLayout, ClassCastException is thrown
            // here, before vp_charts is checked.
            ConstraintLayout vRoot = (ConstraintLayout) rootView;

            id = R.id.vp_charts;
            ViewPager2 vpCharts = ViewBindings.findChildViewById(rootView, id);
            if (vpCharts == null) {
                break missingId;
            }

            return new CoverChartsBinding((ConstraintLayout) rootView, tabLayout, tvDetail, vRoot,
                    vpCharts);
        }
        // getResourceName throws Resources.NotFoundException if these resources do not know id.
        // That exception would then replace the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
