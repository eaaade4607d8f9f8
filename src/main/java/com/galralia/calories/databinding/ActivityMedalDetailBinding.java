/*
 * Gives typed access to nine child views of the activity_medal_detail layout, whose root is a
 * LinearLayoutCompat. inflate builds the tree and passes its root to bind. bind checks each
 * required ID below that root in field order, and builds an instance only when every lookup
 * succeeds. The first absent ID ends the search with a NullPointerException that names it, so a
 * built binding holds no null references.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ActivityMedalDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the root to that class; a layout whose root
   * element is of another class fails that cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ConstraintLayout clContentDisplay;

  @NonNull
  public final Guideline glHorizontal50;

  @NonNull
  public final Guideline glHorizontal56;

  @NonNull
  public final AppCompatImageView ivMedalEarned;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescriptionMedal;

  @NonNull
  public final TextView tvTitleMedal;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityMedalDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnShare, @NonNull ConstraintLayout clContentDisplay,
      @NonNull Guideline glHorizontal50, @NonNull Guideline glHorizontal56,
      @NonNull AppCompatImageView ivMedalEarned, @NonNull Toolbar toolbar,
      @NonNull TextView tvDescriptionMedal, @NonNull TextView tvTitleMedal,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.clContentDisplay = clContentDisplay;
    this.glHorizontal50 = glHorizontal50;
    this.glHorizontal56 = glHorizontal56;
    this.ivMedalEarned = ivMedalEarned;
    this.toolbar = toolbar;
    this.tvDescriptionMedal = tvDescriptionMedal;
    this.tvTitleMedal = tvTitleMedal;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * The covariant return narrows ViewBinding's View, so callers get the LinearLayoutCompat without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind, while parent still
    // provides layout parameters.
    View root = inflater.inflate(R.layout.activity_medal_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; a null parent with attachToParent true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // id always holds the ID being tried, so a break reports exactly that one. When both btn_share
    // and toolbar are absent, only btn_share is named, because it is checked first.
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cl_content_display;
      ConstraintLayout clContentDisplay = ViewBindings.findChildViewById(rootView, id);
      if (clContentDisplay == null) {
        break missingId;
      }

      // Both guidelines are required views, so deleting either from the layout makes bind throw.
      id = R.id.gl_horizontal_50;
      Guideline glHorizontal50 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal50 == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_56;
      Guideline glHorizontal56 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal56 == null) {
        break missingId;
      }

      id = R.id.iv_medal_earned;
      AppCompatImageView ivMedalEarned = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalEarned == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup is limited to views below this root, so a view with the toolbar ID elsewhere in
      // the window is not matched.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description_medal;
      TextView tvDescriptionMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionMedal == null) {
        break missingId;
      }

      id = R.id.tv_title_medal;
      TextView tvTitleMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMedal == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a wrong root class shows up
      // only when the children are all present.
      return new ActivityMedalDetailBinding((LinearLayoutCompat) rootView, btnShare,
          clContentDisplay, glHorizontal50, glHorizontal56, ivMedalEarned, toolbar,
          tvDescriptionMedal, tvTitleMedal, tvToolbarTitle);
    }
    // getResourceName gives the package:type/entry form of the failed ID for the message; the
    // String shares its name with the label, which Java permits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
