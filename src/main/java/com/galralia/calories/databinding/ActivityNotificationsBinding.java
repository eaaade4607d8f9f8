/*
 * Binds the notifications screen layout to typed fields: a RecyclerView for the list, a toolbar
 * and a title. inflate builds the tree from R.layout.activity_notifications and passes its root to
 * bind, which resolves the three children by id and throws on the first one missing.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list view; this binding only locates it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerNotifications;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerNotifications, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerNotifications = recyclerNotifications;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflate call so the parent only shapes layout params; when
    // attachToParent is true the root is added below, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go list, toolbar, title and stop at the first miss, so a layout lacking all three
      // reports only recycler_notifications.
      RecyclerView recyclerNotifications = ViewBindings.findChildViewById(rootView, R.id.recycler_notifications);
      if (recyclerNotifications == null) {
        id = R.id.recycler_notifications;
        break missingId;
      }

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Reached only when all three were found, so every field of the result is non-null.
      return new ActivityNotificationsBinding((ConstraintLayout) rootView, recyclerNotifications,
          toolbar, tvTitle);
    }
    // This turns the numeric id into a readable name for the thrown message, for example
    // "com.galralia.calories:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
