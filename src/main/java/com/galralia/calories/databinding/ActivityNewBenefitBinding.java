/*
 * Binds the new-benefit screen layout to typed fields for its action button, image and two text
 * views. inflate builds the tree from R.layout.activity_new_benefit, and bind resolves the four
 * children by id in a fixed order, returning a binding only when all of them are present.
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

public final class ActivityNewBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other view fields, set once in the private constructor and never null once bind
   * returns.
   */
  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private ActivityNewBenefitBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull ImageView ivImageView, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivImageView = ivImageView;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBenefitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run button, image, subtitle, title; if both texts are missing, for example, only
      // txtSubtitle is named in the exception.
      Button btnAction = ViewBindings.findChildViewById(rootView, R.id.btnAction);
      if (btnAction == null) {
        id = R.id.btnAction;
        break missingId;
      }

      ImageView ivImageView = ViewBindings.findChildViewById(rootView, R.id.ivImageView);
      if (ivImageView == null) {
        id = R.id.ivImageView;
        break missingId;
      }

      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, R.id.txtSubtitle);
      if (txtSubtitle == null) {
        id = R.id.txtSubtitle;
        break missingId;
      }

      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        id = R.id.txtTitle;
        break missingId;
      }

      // The root is cast to ConstraintLayout and kept as rootView, the view getRoot returns.
      return new ActivityNewBenefitBinding((ConstraintLayout) rootView, btnAction, ivImageView,
          txtSubtitle, txtTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
