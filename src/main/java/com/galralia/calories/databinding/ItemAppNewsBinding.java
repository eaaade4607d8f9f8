/*
 * Holds typed references to the views of the item_app_news layout, so callers can reach them
 * without repeated lookups. A binding comes from one of two routes: either an inflate overload
 * builds the layout and hands the result to bind, or bind is called directly on a view that is
 * already inflated. bind looks up each child by ID in a fixed order and stops at the first one
 * that is absent. It then throws a NullPointerException that names that ID's resource. On success
 * every field is non-null, and getRoot returns the view that was bound.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemAppNewsBinding implements ViewBinding {
    /**
     * The top-level view of the layout. clContentAll refers to this same object, because bind
     * assigns both from the one root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnGoToPlayStore;

    @NonNull
    public final ConstraintLayout clContentAll;

    @NonNull
    public final ImageView ivNew;

    @NonNull
    public final LinearLayout llContentNew;

    @NonNull
    public final TextView tvDateNew;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTryNow;

    @NonNull
    public final View viewStatusNew;

    private ItemAppNewsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGoToPlayStore,
            @NonNull ConstraintLayout clContentAll, @NonNull ImageView ivNew,
            @NonNull LinearLayout llContentNew, @NonNull TextView tvDateNew,
            @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull TextView tvTryNow,
            @NonNull View viewStatusNew) {
        this.rootView = rootView;
        this.btnGoToPlayStore = btnGoToPlayStore;
        this.clContentAll = clContentAll;
        this.ivNew = ivNew;
        this.llContentNew = llContentNew;
        this.tvDateNew = tvDateNew;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvTryNow = tvTryNow;
        this.viewStatusNew = viewStatusNew;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the view is inflated without layout parameters from any
        // container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and then adds the view by hand. The parent still
        // supplies layout parameters, but the returned view is the item itself rather than the
        // parent. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_app_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppNewsBinding bind(@NonNull View rootView) {
        // id holds the last ID tried, so after a break out of the labeled block it names exactly
        // the view that could not be found.
        int id;
        missingId: {
            id = R.id.btn_go_to_play_store;
            Button btnGoToPlayStore = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToPlayStore == null) {
                break missingId;
            }

            // clContentAll is the root itself, with no lookup. A root that is not a
            // ConstraintLayout throws ClassCastException here, before the remaining children are
            // checked.
            ConstraintLayout clContentAll = (ConstraintLayout) rootView;

            id = R.id.iv_new;
            ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
            if (ivNew == null) {
                break missingId;
            }

            id = R.id.ll_content_new;
            LinearLayout llContentNew = ViewBindings.findChildViewById(rootView, id);
            if (llContentNew == null) {
                break missingId;
            }

            id = R.id.tv_date_new;
            TextView tvDateNew = ViewBindings.findChildViewById(rootView, id);
            if (tvDateNew == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_try_now;
            TextView tvTryNow = ViewBindings.findChildViewById(rootView, id);
            if (tvTryNow == null) {
                break missingId;
            }

            id = R.id.view_status_new;
            View viewStatusNew = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusNew == null) {
                break missingId;
            }

            return new ItemAppNewsBinding((ConstraintLayout) rootView, btnGoToPlayStore,
                    clContentAll, ivNew, llContentNew, tvDateNew, tvDescription, tvTitle, tvTryNow,
                    viewStatusNew);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
