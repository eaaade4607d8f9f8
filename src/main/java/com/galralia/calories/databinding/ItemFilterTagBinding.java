/*
 * Binds the item_filter_tag layout: a LinearLayout root containing one TextView exposed as
 * content. The inflate overloads create the view and hand it to bind. bind finds the text view by
 * ID and throws a NullPointerException naming the resource when it is not there.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemFilterTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    private ItemFilterTagBinding(@NonNull LinearLayout rootView, @NonNull TextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout parameters here; attaching happens through
        // addView, and that call requires a non-null parent.
        View root = inflater.inflate(R.layout.item_filter_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterTagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; another type throws ClassCastException.
            return new ItemFilterTagBinding((LinearLayout) rootView, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
