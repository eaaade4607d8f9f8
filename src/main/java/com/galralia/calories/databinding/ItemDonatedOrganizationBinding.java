/*
 * Binds the item_donated_organization layout, whose root is a CardView wrapping one image. inflate
 * builds the layout, optionally adds it to a parent, and passes it to bind. bind checks for that
 * single image by ID and throws a NullPointerException naming the resource if it is absent.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemDonatedOrganizationBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivOrganization;

    private ItemDonatedOrganizationBinding(@NonNull CardView rootView,
            @NonNull ImageView ivOrganization) {
        this.rootView = rootView;
        this.ivOrganization = ivOrganization;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDonatedOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDonatedOrganizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding afterwards keeps the returned root as the
        // CardView itself; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_donated_organization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDonatedOrganizationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_organization;
            ImageView ivOrganization = ViewBindings.findChildViewById(rootView, id);
            if (ivOrganization == null) {
                break missingId;
            }

            // The cast requires the root to be a CardView; any other root type throws
            // ClassCastException.
            return new ItemDonatedOrganizationBinding((CardView) rootView, ivOrganization);
        }
        // Only reached when the lookup above returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
