/*
 * Binds the custom_spinner_item layout, a ConstraintLayout holding an arrow image and two text
 * views, flag and textItem. Inflation and binding share one path that ends in bind, which either
 * returns a holder with all three views set or throws, so no field is ever null.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class CustomSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView flag;

    @NonNull
    public final TextView textItem;

    private CustomSpinnerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
            @NonNull TextView flag, @NonNull TextView textItem) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.flag = flag;
        this.textItem = textItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no LayoutParams from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. When attachToParent is true, the root is added to
        // parent afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.custom_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomSpinnerItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order arrow, flag, text_item. A missing flag is reported as flag
            // even when text_item is also absent, because the block ends at the first null.
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.flag;
            TextView flag = ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.text_item;
            TextView textItem = ViewBindings.findChildViewById(rootView, id);
            if (textItem == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a ConstraintLayout, and only
            // after all three lookups succeed.
            return new CustomSpinnerItemBinding((ConstraintLayout) rootView, arrow, flag, textItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the resource name of the missing view rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
