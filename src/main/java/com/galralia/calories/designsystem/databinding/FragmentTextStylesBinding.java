/*
 * Wraps the fragment_text_styles layout, whose root is a NestedScrollView, in a binding that
 * exposes only that root. The class keeps no child fields and bind performs no lookups. inflate
 * builds the tree and passes it to bind, which checks for null and then casts.
 */
package com.galralia.calories.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galralia.calories.designsystem.R;

public final class FragmentTextStylesBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    private FragmentTextStylesBinding(
    @NonNull NestedScrollView rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTextStylesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, which yields a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTextStylesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached and attached by hand below when requested; that step needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_text_styles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTextStylesBinding bind(@NonNull View rootView) {
        // Without this check a null root would survive the cast and be stored, because casting
        // null never throws.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a NestedScrollView.
        return new FragmentTextStylesBinding((NestedScrollView) rootView);
    }
}
