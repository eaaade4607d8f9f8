/*
 * Binds the activity_level_up layout into a holder of ten typed views under a ConstraintLayout
 * root. Both inflate overloads lead to bind, which looks up each id under the root in a fixed
 * order. If an id is not found, bind throws a NullPointerException naming it, so a returned
 * binding has every field set. clRoot is a ConstraintLayout found by its own id beneath the root,
 * not the root itself.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galralia.calories.R;

public final class ActivityLevelUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bShare;

  /**
   * Found by id under the root, so it is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline glMidScreen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LottieAnimationView lottieLevel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelSubtitle;

  @NonNull
  public final TextView tvLevelTitle;

  private ActivityLevelUpBinding(@NonNull ConstraintLayout rootView, @NonNull Button bShare,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline glMidScreen, @NonNull ImageView ivClose,
      @NonNull LinearLayout llInfo, @NonNull LottieAnimationView lottieLevel,
      @NonNull TextView tvDescription, @NonNull TextView tvLevelName,
      @NonNull TextView tvLevelSubtitle, @NonNull TextView tvLevelTitle) {
    this.rootView = rootView;
    this.bShare = bShare;
    this.clRoot = clRoot;
    this.glMidScreen = glMidScreen;
    this.ivClose = ivClose;
    this.llInfo = llInfo;
    this.lottieLevel = lottieLevel;
    this.tvDescription = tvDescription;
    this.tvLevelName = tvLevelName;
    this.tvLevelSubtitle = tvLevelSubtitle;
    this.tvLevelTitle = tvLevelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the layout root is returned; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_level_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelUpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.b_share;
      Button bShare = ViewBindings.findChildViewById(rootView, id);
      if (bShare == null) {
        break missingId;
      }

      id = R.id.cl_root;
      // Unlike the root, this ConstraintLayout must be present as a child with the cl_root id, or
      // bind stops here.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.gl_mid_screen;
      Guideline glMidScreen = ViewBindings.findChildViewById(rootView, id);
      if (glMidScreen == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.lottie_level;
      LottieAnimationView lottieLevel = ViewBindings.findChildViewById(rootView, id);
      if (lottieLevel == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_level_subtitle;
      TextView tvLevelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all ten lookups succeed; a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new ActivityLevelUpBinding((ConstraintLayout) rootView, bShare, clRoot, glMidScreen,
          ivClose, llInfo, lottieLevel, tvDescription, tvLevelName, tvLevelSubtitle, tvLevelTitle);
    }
    // For example, if tv_level_name is absent, the seven views before it were found, id holds
    // R.id.tv_level_name, its resource name goes into the message, and the two title views after
    // it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
