/*
 * Wraps the layout_platform_banners layout in a typed object holding its LinearLayoutCompat root
 * and one RecyclerView child. Either inflate overload builds the view tree and passes the root to
 * bind, which looks the child up by id and builds the object only when the lookup succeeds. The
 * object stores just these two references.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class LayoutPlatformBannersBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView rcvPlatfomrBanners;

    private LayoutPlatformBannersBinding(
            @NonNull LinearLayoutCompat rootView,

            @NonNull RecyclerView rcvPlatfomrBanners
    ) {
        this.rootView = rootView;

        this.rcvPlatfomrBanners = rcvPlatfomrBanners;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPlatformBannersBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root is left detached and the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlatformBannersBinding inflate(
            @NonNull LayoutInflater inflater,

            @Nullable ViewGroup parent,

            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the new root rather than the
        // parent. Attaching happens below only on request, and then parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_platform_banners, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlatformBannersBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before the lookup, so after a break it still holds
        // R.id.rcv_platfomr_banners and the error path can name it.
        missingId:
        {
            id = R.id.rcv_platfomr_banners;
            RecyclerView rcvPlatfomrBanners = ViewBindings.findChildViewById(rootView, id);
            if (rcvPlatfomrBanners == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
            return new LayoutPlatformBannersBinding(
                    (LinearLayoutCompat) rootView,

                    rcvPlatfomrBanners
            );
        }
        // Reached only through the break. getResourceName turns the numeric id into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
