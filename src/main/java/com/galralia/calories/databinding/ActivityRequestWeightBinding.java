/*
 * Gives typed access to the activity_request_weight layout: a weight button, an icon image, and
 * description and title texts in a root ConstraintLayout. Inflation and binding follow one path,
 * inflate then bind, and bind constructs the object only after all four lookups succeed. The IDs
 * iv_icon, tv_description and tv_title are searched only inside the tree passed to bind, so other
 * layouts using the same names do not interfere.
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

public final class ActivityRequestWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bWeight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ActivityRequestWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bWeight, @NonNull ImageView ivIcon, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bWeight = bWeight;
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
  public static ActivityRequestWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_request_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestWeightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first missing view, leaving id set to it. If b_weight is absent, none of
    // the other three is searched.
    missingId: {
      id = R.id.b_weight;
      Button bWeight = ViewBindings.findChildViewById(rootView, id);
      if (bWeight == null) {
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

      // The root is cast to ConstraintLayout, so the layout's root must be of that type.
      return new ActivityRequestWeightBinding((ConstraintLayout) rootView, bWeight, ivIcon,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
