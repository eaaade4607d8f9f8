/*
 * Gives typed access to view_btf_chart_item, a ConstraintLayout root with a ProgressBar and a
 * TextView, through final fields. bind takes llRoot from the root itself and then looks up
 * pb_value and tv_label by id, so only those two can be missing. Either missing child stops the
 * lookup and is reported by its resource name. The root is cast before any lookup, so a root of
 * another type fails with ClassCastException first.
 */
package com.galralia.calories.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.designsystem.R;

public final class ViewBtfChartItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The same object as rootView; unlike the field of the same name in ViewBtfBarChartBinding, it
     * does not come from a child lookup.
     */
    @NonNull
    public final ConstraintLayout llRoot;
    @NonNull
    public final ProgressBar pbValue;
    @NonNull
    public final TextView tvLabel;

    private ViewBtfChartItemBinding(
    @NonNull ConstraintLayout rootView, 
    @NonNull ConstraintLayout llRoot, 
    @NonNull ProgressBar pbValue, 
    @NonNull TextView tvLabel
    ) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.pbValue = pbValue;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBtfChartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBtfChartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the return value is the layout root; when attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_btf_chart_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBtfChartItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            // Runs before id is assigned, so a failed cast throws ClassCastException rather than
            // the missing-view exception.
            ConstraintLayout llRoot = (ConstraintLayout) rootView;

            // If pb_value is missing, the break leaves id as R.id.pb_value and tv_label is never
            // checked.
            id = R.id.pb_value;
            ProgressBar pbValue = ViewBindings.findChildViewById(rootView, id);
            if (pbValue == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as llRoot.
            return new ViewBtfChartItemBinding((ConstraintLayout) rootView, llRoot, pbValue, tvLabel);
        }
        // Only pb_value or tv_label can reach this point, because the root itself is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
