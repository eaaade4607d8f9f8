/*
 * Gives typed access to fragment_colors, a NestedScrollView that holds one required
 * LinearLayoutCompat child. inflate creates the tree and calls bind, which looks up that child. If
 * the child is absent, bind throws a NullPointerException that names its id. With only one lookup
 * there is no labeled block, and the failure is reported inline.
 */
package com.galralia.calories.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.designsystem.R;

public final class FragmentColorsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    /**
     * The only child this binding exposes; bind never returns an instance in which it is null.
     */
    @NonNull
    public final LinearLayoutCompat lyColors;

    private FragmentColorsBinding(
    @NonNull NestedScrollView rootView, 
    @NonNull LinearLayoutCompat lyColors
    ) {
        this.rootView = rootView;
        this.lyColors = lyColors;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentColorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so a parent only supplies layout params; when attachToParent
        // is true the parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.fragment_colors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentColorsBinding bind(@NonNull View rootView) {
        // FragmentComponentsBinding looks up the same ly_colors id, but each lookup is limited to
        // its own rootView, so the two bindings do not clash.
        int id = R.id.ly_colors;
        LinearLayoutCompat lyColors = ViewBindings.findChildViewById(rootView, id);
        if (lyColors == null) {
            // Converts the int id back into its resource name so the exception message says which
            // view the layout lacks.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the layout root is not a NestedScrollView.
        return new FragmentColorsBinding((NestedScrollView) rootView, lyColors);
    }
}
