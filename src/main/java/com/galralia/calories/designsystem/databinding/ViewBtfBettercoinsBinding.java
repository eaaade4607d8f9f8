/*
 * Gives typed access to view_btf_bettercoins, whose root is a LinearLayout, through fields for an
 * ImageView, a TextView and the root itself under a second name. bind looks up iv_coin and
 * tv_level_name by id. The llContentBettercoins field is not looked up; it is the root cast to
 * LinearLayout, so it and getRoot return the same object. The first id that bind cannot find is
 * reported in a NullPointerException.
 */
package com.galralia.calories.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.designsystem.R;

public final class ViewBtfBettercoinsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivCoin;
    /**
     * Holds the same object as rootView, because bind sets it from the cast root rather than from
     * a lookup.
     */
    @NonNull
    public final LinearLayout llContentBettercoins;
    @NonNull
    public final TextView tvLevelName;

    private ViewBtfBettercoinsBinding(
    @NonNull LinearLayout rootView, 
    @NonNull ImageView ivCoin, 
    @NonNull LinearLayout llContentBettercoins, 
    @NonNull TextView tvLevelName
    ) {
        this.rootView = rootView;
        this.ivCoin = ivCoin;
        this.llContentBettercoins = llContentBettercoins;
        this.tvLevelName = tvLevelName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBtfBettercoinsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBtfBettercoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the return value is the layout root; a non-null parent is needed
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_btf_bettercoins, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBtfBettercoinsBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            id = R.id.iv_coin;
            ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            // There is no lookup here, so id is unchanged and this step cannot break out; the cast
            // throws ClassCastException at this point if the root is not a LinearLayout.
            LinearLayout llContentBettercoins = (LinearLayout) rootView;

            id = R.id.tv_level_name;
            TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelName == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as llContentBettercoins.
            return new ViewBtfBettercoinsBinding((LinearLayout) rootView, ivCoin,
                llContentBettercoins, tvLevelName);
        }
        // Reports either iv_coin or tv_level_name, whichever lookup failed, by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
