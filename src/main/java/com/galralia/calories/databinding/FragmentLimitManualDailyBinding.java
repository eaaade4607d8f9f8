/*
 * Binds a card row layout: a ConstraintLayout root that contains a card, an icon container with
 * its image, a description text and a main info section. bind looks up five children by id in a
 * fixed order and stops at the first missing one, throwing with that id's resource name. Otherwise
 * it returns a binding with every field set. One field, vContentRowTraining, is the root itself
 * rather than a looked-up child.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class FragmentLimitManualDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  /**
   * The root view, not a child: this field and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout vContentRowTraining;

  @NonNull
  public final RelativeLayout vIcon;

  @NonNull
  public final ConstraintLayout vMainInfo;

  private FragmentLimitManualDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvContent, @NonNull ImageView ivIcon, @NonNull TextView tvDescription,
      @NonNull ConstraintLayout vContentRowTraining, @NonNull RelativeLayout vIcon,
      @NonNull ConstraintLayout vMainInfo) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.vContentRowTraining = vContentRowTraining;
    this.vIcon = vIcon;
    this.vMainInfo = vMainInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimitManualDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimitManualDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return this layout's root; the parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.fragment_limit_manual_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimitManualDailyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id set to the view that was not found; a
    // complete run returns from inside it.
    missingId: {
      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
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

      // The lookups search only beneath the root, so the row view that the root itself represents
      // is taken directly. No id is recorded for it because it cannot be missing.
      ConstraintLayout vContentRowTraining = (ConstraintLayout) rootView;

      id = R.id.v_icon;
      RelativeLayout vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.v_main_info;
      ConstraintLayout vMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (vMainInfo == null) {
        break missingId;
      }

      // Both the first and fifth arguments are the same root, cast to ConstraintLayout; any other
      // root type throws ClassCastException.
      return new FragmentLimitManualDailyBinding((ConstraintLayout) rootView, cvContent, ivIcon,
          tvDescription, vContentRowTraining, vIcon, vMainInfo);
    }
    // Example: if cv_content is absent, the first break leaves id at R.id.cv_content, so the
    // message names cv_content even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
