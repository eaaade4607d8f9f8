/*
 * Binds the home daily-activity section layout. It exposes a content group, a shimmer placeholder,
 * two text views, and two included sub-layouts, each wrapped in its own binding class. inflate
 * always ends in bind, which casts the root, runs each child lookup in a fixed order, and binds
 * each include as soon as it is found. The first missing id stops the walk and is reported in a
 * NullPointerException. The root ConstraintLayout is reachable both through getRoot and through
 * clContentActivityViews.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutHomeMyActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same instance as rootView; the root carries this id and is captured by cast, not by
     * lookup.
     */
    @NonNull
    public final ConstraintLayout clContentActivityViews;

    @NonNull
    public final Group groupDailyActivityContent;

    /**
     * This include uses the same binding class as the home benefits empty state, so both sections
     * share its field names.
     */
    @NonNull
    public final ComponentHomeEmptyBinding includeComponentHomeEmpty;

    /**
     * Exposes the activity component's own children through its binding rather than as a bare
     * view.
     */
    @NonNull
    public final ComponentMyActivityHomeBinding includeComponentMyActivity;

    @NonNull
    public final ShimmerFrameLayout shimmerMyActivity;

    @NonNull
    public final AppCompatTextView tvShowMoreActivity;

    @NonNull
    public final TextView tvTitleActivity;

    /**
     * Private; bind is the only path to an instance and passes only references it has already
     * checked.
     */
    private LayoutHomeMyActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContentActivityViews,
            @NonNull Group groupDailyActivityContent,
            @NonNull ComponentHomeEmptyBinding includeComponentHomeEmpty,
            @NonNull ComponentMyActivityHomeBinding includeComponentMyActivity,
            @NonNull ShimmerFrameLayout shimmerMyActivity,
            @NonNull AppCompatTextView tvShowMoreActivity, @NonNull TextView tvTitleActivity) {
        this.rootView = rootView;
        this.clContentActivityViews = clContentActivityViews;
        this.groupDailyActivityContent = groupDailyActivityContent;
        this.includeComponentHomeEmpty = includeComponentHomeEmpty;
        this.includeComponentMyActivity = includeComponentMyActivity;
        this.shimmerMyActivity = shimmerMyActivity;
        this.tvShowMoreActivity = tvShowMoreActivity;
        this.tvTitleActivity = tvTitleActivity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is left detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeMyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value as the layout root; the manual addView
        // below handles attaching.
        View root = inflater.inflate(R.layout.layout_home_my_activity, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeMyActivityBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Taken before any lookup, so a root of the wrong class throws ClassCastException
            // before any missing-id error can appear.
            ConstraintLayout clContentActivityViews = (ConstraintLayout) rootView;

            id = R.id.group_daily_activity_content;
            Group groupDailyActivityContent = ViewBindings.findChildViewById(rootView, id);
            if (groupDailyActivityContent == null) {
                break missingId;
            }

            id = R.id.include_component_home_empty;
            View includeComponentHomeEmpty = ViewBindings.findChildViewById(rootView, id);
            if (includeComponentHomeEmpty == null) {
                break missingId;
            }
            // If the empty component lacks one of its own children, its bind throws with that
            // inner id, so the activity include and later views are never checked.
            ComponentHomeEmptyBinding binding_includeComponentHomeEmpty = ComponentHomeEmptyBinding.bind(includeComponentHomeEmpty);

            id = R.id.include_component_my_activity;
            View includeComponentMyActivity = ViewBindings.findChildViewById(rootView, id);
            if (includeComponentMyActivity == null) {
                break missingId;
            }
            // Bound only after the empty include has succeeded. A failure inside the activity
            // component therefore means everything earlier in the walk was present.
            ComponentMyActivityHomeBinding binding_includeComponentMyActivity = ComponentMyActivityHomeBinding.bind(includeComponentMyActivity);

            id = R.id.shimmer_my_activity;
            ShimmerFrameLayout shimmerMyActivity = ViewBindings.findChildViewById(rootView, id);
            if (shimmerMyActivity == null) {
                break missingId;
            }

            id = R.id.tv_show_more_activity;
            AppCompatTextView tvShowMoreActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMoreActivity == null) {
                break missingId;
            }

            id = R.id.tv_title_activity;
            TextView tvTitleActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleActivity == null) {
                break missingId;
            }

            // rootView is cast a second time for the private field; it is the same object as
            // clContentActivityViews.
            return new LayoutHomeMyActivityBinding((ConstraintLayout) rootView, clContentActivityViews,
                    groupDailyActivityContent, binding_includeComponentHomeEmpty,
                    binding_includeComponentMyActivity, shimmerMyActivity, tvShowMoreActivity,
                    tvTitleActivity);
        }
        // id is the last value assigned before the break, for example shimmer_my_activity when the
        // shimmer is the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
