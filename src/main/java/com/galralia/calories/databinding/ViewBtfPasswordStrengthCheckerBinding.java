/*
 * Binds the password strength layout's three children, an ImageView, a ProgressBar and a TextView,
 * to typed fields under a LinearLayout root. inflate builds
 * R.layout.view_btf_password_strength_checker and passes the root to bind. bind resolves the three
 * IDs in order and throws NullPointerException naming the first one missing.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ViewBtfPasswordStrengthCheckerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvDescription;

  private ViewBtfPasswordStrengthCheckerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStar, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivStar = ivStar;
    this.pbProgress = pbProgress;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtfPasswordStrengthCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtfPasswordStrengthCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; the inflater is told not to
    // attach.
    View root = inflater.inflate(R.layout.view_btf_password_strength_checker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtfPasswordStrengthCheckerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched for, so a break leaves the failed ID in place for the
    // message.
    missingId: {
      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ViewBtfPasswordStrengthCheckerBinding((LinearLayout) rootView, ivStar, pbProgress,
          tvDescription);
    }
    // Example: iv_star and pb_progress resolve but tv_description does not. id is
    // R.id.tv_description here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
