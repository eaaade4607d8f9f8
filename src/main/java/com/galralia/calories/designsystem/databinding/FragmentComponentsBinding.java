/*
 * Gives typed access to fragment_components, a NestedScrollView layout, through final fields for
 * three LinearLayoutCompat containers and one TextView. inflate creates the tree without attaching
 * it, optionally attaches it and calls bind. bind checks the four ids in a fixed order inside a
 * labeled block. The first lookup that returns null breaks out while id still holds that child's
 * id, and bind then turns it into an error message. Only a fully resolved tree produces an
 * instance, so callers can use every field without null checks.
 */
package com.galralia.calories.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.designsystem.R;

public final class FragmentComponentsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    /**
     * The three containers share one type, so only their ids decide which field receives which
     * container; swapping the ids in the layout would still bind without error.
     */
    @NonNull
    public final LinearLayoutCompat lyButtons;
    @NonNull
    public final LinearLayoutCompat lyColors;
    @NonNull
    public final LinearLayoutCompat lyTextStyles;
    @NonNull
    public final TextView tvName;

    private FragmentComponentsBinding(
    @NonNull NestedScrollView rootView, 
    @NonNull LinearLayoutCompat lyButtons, 
    @NonNull LinearLayoutCompat lyColors, 
    @NonNull LinearLayoutCompat lyTextStyles, 
    @NonNull TextView tvName
    ) {
        this.rootView = rootView;
        this.lyButtons = lyButtons;
        this.lyColors = lyColors;
        this.lyTextStyles = lyTextStyles;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentComponentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentComponentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the return value is the layout root; a non-null parent is required
        // whenever attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_components, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentComponentsBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            // FragmentColorsBinding looks up the same ly_colors id, but each binding searches only
            // under its own root.
            id = R.id.ly_buttons;
            LinearLayoutCompat lyButtons = ViewBindings.findChildViewById(rootView, id);
            if (lyButtons == null) {
                break missingId;
            }

            id = R.id.ly_colors;
            LinearLayoutCompat lyColors = ViewBindings.findChildViewById(rootView, id);
            if (lyColors == null) {
                break missingId;
            }

            id = R.id.ly_text_styles;
            LinearLayoutCompat lyTextStyles = ViewBindings.findChildViewById(rootView, id);
            if (lyTextStyles == null) {
                break missingId;
            }

            // This is the last check; for example, if ly_text_styles is present and tv_name is
            // absent, the break leaves id set to R.id.tv_name.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a NestedScrollView.
            return new FragmentComponentsBinding((NestedScrollView) rootView, lyButtons, lyColors,
                lyTextStyles, tvName);
        }
        // id holds the first id whose lookup failed; its resource name becomes the end of the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
