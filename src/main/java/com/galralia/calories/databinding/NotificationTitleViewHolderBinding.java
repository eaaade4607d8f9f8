/*
 * Binds notification_title_view_holder to a typed object with a ConstraintLayout root and a title
 * TextView. The root is also exposed as a second field, so only the TextView is searched for.
 * inflate builds the tree and passes it to bind, which throws if that TextView is absent.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class NotificationTitleViewHolderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, since bind fills it from the root rather than from a
     * lookup.
     */
    @NonNull
    public final ConstraintLayout clContentTitleNewNotification;

    @NonNull
    public final TextView tvTitleGroupNotification;

    private NotificationTitleViewHolderBinding(
            @NonNull ConstraintLayout rootView,

            @NonNull ConstraintLayout clContentTitleNewNotification,
            @NonNull TextView tvTitleGroupNotification
    ) {
        this.rootView = rootView;

        this.clContentTitleNewNotification = clContentTitleNewNotification;
        this.tvTitleGroupNotification = tvTitleGroupNotification;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotificationTitleViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, because the parent is null and attaching is off.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationTitleViewHolderBinding inflate(
            @NonNull LayoutInflater inflater,

            @Nullable ViewGroup parent,

            boolean attachToParent) {
        // The inflater always gets false, so the ConstraintLayout root is returned. It is attached
        // here only when asked, and a null parent then throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.notification_title_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationTitleViewHolderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // No search is done for this field, so it can never cause the break. Its cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout clContentTitleNewNotification = (ConstraintLayout) rootView;
            // This lookup is the only one that can fail, so a thrown message always names
            // tv_title_group_notification.
            id = R.id.tv_title_group_notification;
            TextView tvTitleGroupNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleGroupNotification == null) {
                break missingId;
            }

            return new NotificationTitleViewHolderBinding(
                    (ConstraintLayout) rootView,

                    clContentTitleNewNotification, tvTitleGroupNotification
            );
        }
        // Reached only by the break. It turns the stored id into its resource name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
