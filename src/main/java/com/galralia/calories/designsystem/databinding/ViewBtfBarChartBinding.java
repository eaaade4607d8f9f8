/*
 * Gives typed access to view_btf_bar_chart, a ConstraintLayout root with a LinearLayout child and
 * a TextView child, through final fields. inflate creates the tree and hands it to bind. bind
 * checks ll_root and then tv_alert, and it returns an instance only when both exist. The first
 * missing child is named by its resource in a NullPointerException.
 */
package com.galralia.calories.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.designsystem.R;

public final class ViewBtfBarChartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A child found by looking up R.id.ll_root; it is a different object from rootView, which is
     * what getRoot returns.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvAlert;

    private ViewBtfBarChartBinding(
    @NonNull ConstraintLayout rootView, 
    @NonNull LinearLayout llRoot, 
    @NonNull TextView tvAlert
    ) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvAlert = tvAlert;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBtfBarChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBtfBarChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the result is the layout root; when attachToParent is true
        // the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.view_btf_bar_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBtfBarChartBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            // Checked first, so if ll_root and tv_alert are both missing, only ll_root appears in
            // the message.
            id = R.id.ll_root;
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tv_alert;
            TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvAlert == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ViewBtfBarChartBinding((ConstraintLayout) rootView, llRoot, tvAlert);
        }
        // id still holds the failed lookup's id, and getResourceName turns it into the name that
        // the message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
