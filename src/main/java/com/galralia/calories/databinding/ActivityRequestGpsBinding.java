/*
 * Gives typed access to the activity_request_gps layout: a location button, an icon image, and
 * description and title texts under a root ConstraintLayout. Both inflate methods delegate to
 * bind, which resolves the four children in field order. It constructs the binding only when every
 * lookup succeeded. Because the constructor is private and only bind calls it, each public field
 * on an instance refers to a view found in the tree.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ActivityRequestGpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bLocation;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ActivityRequestGpsBinding(@NonNull ConstraintLayout rootView, @NonNull Button bLocation,
      @NonNull ImageView ivIcon, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bLocation = bLocation;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToParent is passed as false.
    // Attaching, when asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_request_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestGpsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup leaves id naming that view. With tv_description missing, id ends as
    // R.id.tv_description and tv_title is skipped.
    missingId: {
      id = R.id.b_location;
      Button bLocation = ViewBindings.findChildViewById(rootView, id);
      if (bLocation == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      return new ActivityRequestGpsBinding((ConstraintLayout) rootView, bLocation, ivIcon,
          tvDescription, tvTitle);
    }
    // getResourceName resolves the ID through the root's resources, giving the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
