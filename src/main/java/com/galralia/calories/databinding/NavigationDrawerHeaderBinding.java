/*
 * Binds navigation_drawer_header to a typed object with a LinearLayout root and one ImageView
 * child. inflate builds the views and passes the root to bind, which finds the child by id and
 * throws if the child is absent.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class NavigationDrawerHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBackDrawer;

    private NavigationDrawerHeaderBinding(
            @NonNull LinearLayout rootView,

            @NonNull ImageView ivBackDrawer
    ) {
        this.rootView = rootView;

        this.ivBackDrawer = ivBackDrawer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the root detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationDrawerHeaderBinding inflate(
            @NonNull LayoutInflater inflater,

            @Nullable ViewGroup parent,

            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the LinearLayout root. The root
        // is added here only on request, and that requires a non-null parent or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.navigation_drawer_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationDrawerHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The single lookup sets id first, so the error path below can name R.id.iv_back_drawer.
        missingId:
        {
            id = R.id.iv_back_drawer;
            ImageView ivBackDrawer = ViewBindings.findChildViewById(rootView, id);
            if (ivBackDrawer == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new NavigationDrawerHeaderBinding((LinearLayout) rootView,

                    ivBackDrawer
            );
        }
        // Only reachable through the break. It reports the missing view by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
