/*
 * Binds my_medals_display to a typed object holding its LinearLayoutCompat root, a RecyclerView
 * and a title TextView. inflate creates the views and calls bind, which finds the two children in
 * order and throws on the first one missing. The constructed object only keeps these references.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class MyMedalsDisplayBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView rvMyMedals;

    @NonNull
    public final TextView tvTitleDisplay;

    private MyMedalsDisplayBinding(
            @NonNull LinearLayoutCompat rootView,

            @NonNull RecyclerView rvMyMedals, @NonNull TextView tvTitleDisplay
    ) {
        this.rootView = rootView;

        this.rvMyMedals = rvMyMedals;
        this.tvTitleDisplay = tvTitleDisplay;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MyMedalsDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the result is a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyMedalsDisplayBinding inflate(
            @NonNull LayoutInflater inflater,

            @Nullable ViewGroup parent,

            boolean attachToParent) {
        // The inflater is always told false and attaching is done by hand below. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.my_medals_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyMedalsDisplayBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view currently being looked up, so after a break it names the absent one.
        missingId:
        {
            // Runs first, so when both children are missing only rv_my_medals is reported.
            id = R.id.rv_my_medals;
            RecyclerView rvMyMedals = ViewBindings.findChildViewById(rootView, id);
            if (rvMyMedals == null) {
                break missingId;
            }

            id = R.id.tv_title_display;
            TextView tvTitleDisplay = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDisplay == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a LinearLayoutCompat.
            return new MyMedalsDisplayBinding(
                    (LinearLayoutCompat) rootView,

                    rvMyMedals, tvTitleDisplay
            );
        }
        // Reached only by a break. The numeric id becomes a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
