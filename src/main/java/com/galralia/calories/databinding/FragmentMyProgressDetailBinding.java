/*
 * Gives typed references to the fragment_my_progress_detail layout: ten plain views plus two
 * included layouts, each wrapped in its own nested binding. inflate builds the tree and passes its
 * root to bind. bind checks the ids in order and builds each nested binding as soon as its include
 * root is found. Only when every lookup succeeds does the private constructor fill the final
 * fields, so callers can use them without null checks, and getRoot returns the tree's root.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class FragmentMyProgressDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These two fields are nested bindings rather than views; the inner views of each included
   * layout are reached through them.
   */
  @NonNull
  public final ItemMyProgressHowToBinding cvMyProgressHowTo;

  @NonNull
  public final ItemMyProgressLevelsBinding cvMyProgressLevels;

  @NonNull
  public final ImageView ivLevelUser;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ProgressBar progressLevel;

  @NonNull
  public final NestedScrollView svMyProgress;

  @NonNull
  public final Toolbar toolbarMyProgress;

  @NonNull
  public final TextView tvContentCard;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelPercentage;

  @NonNull
  public final TextView tvMyProgressTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after each argument has passed its null check.
   */
  private FragmentMyProgressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemMyProgressHowToBinding cvMyProgressHowTo,
      @NonNull ItemMyProgressLevelsBinding cvMyProgressLevels, @NonNull ImageView ivLevelUser,
      @NonNull ImageView ivMedal, @NonNull ProgressBar progressLevel,
      @NonNull NestedScrollView svMyProgress, @NonNull Toolbar toolbarMyProgress,
      @NonNull TextView tvContentCard, @NonNull TextView tvLevelName,
      @NonNull TextView tvLevelPercentage, @NonNull TextView tvMyProgressTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvMyProgressHowTo = cvMyProgressHowTo;
    this.cvMyProgressLevels = cvMyProgressLevels;
    this.ivLevelUser = ivLevelUser;
    this.ivMedal = ivMedal;
    this.progressLevel = progressLevel;
    this.svMyProgress = svMyProgress;
    this.toolbarMyProgress = toolbarMyProgress;
    this.tvContentCard = tvContentCard;
    this.tvLevelName = tvLevelName;
    this.tvLevelPercentage = tvLevelPercentage;
    this.tvMyProgressTitle = tvMyProgressTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProgressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no LayoutParams; use the overload that
    // takes a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not the parent; addView then
    // attaches it, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_progress_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProgressDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block
    // and its resource name is reported.
    int id;
    // id is set right before each lookup, so on a break it holds the id that failed; with both
    // iv_medal and tv_title absent, iv_medal is reported, being checked first.
    missingId: {
      id = R.id.cv_my_progress_how_to;
      // Only the include's root is found here, as a plain View; the nested bind on the next line
      // builds ItemMyProgressHowToBinding from it.
      View cvMyProgressHowTo = ViewBindings.findChildViewById(rootView, id);
      if (cvMyProgressHowTo == null) {
        break missingId;
      }
      // The nested binding is built before any later id is checked, so if this call throws, the
      // lookups from cv_my_progress_levels onward never run.
      ItemMyProgressHowToBinding binding_cvMyProgressHowTo = ItemMyProgressHowToBinding.bind(cvMyProgressHowTo);

      id = R.id.cv_my_progress_levels;
      View cvMyProgressLevels = ViewBindings.findChildViewById(rootView, id);
      if (cvMyProgressLevels == null) {
        break missingId;
      }
      // Same two steps as for cv_my_progress_how_to: the root is found first, then handed to
      // ItemMyProgressLevelsBinding.bind.
      ItemMyProgressLevelsBinding binding_cvMyProgressLevels = ItemMyProgressLevelsBinding.bind(cvMyProgressLevels);

      id = R.id.iv_level_user;
      ImageView ivLevelUser = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelUser == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.progress_level;
      ProgressBar progressLevel = ViewBindings.findChildViewById(rootView, id);
      if (progressLevel == null) {
        break missingId;
      }

      id = R.id.sv_my_progress;
      NestedScrollView svMyProgress = ViewBindings.findChildViewById(rootView, id);
      if (svMyProgress == null) {
        break missingId;
      }

      id = R.id.toolbar_my_progress;
      Toolbar toolbarMyProgress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyProgress == null) {
        break missingId;
      }

      id = R.id.tv_content_card;
      TextView tvContentCard = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCard == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_level_percentage;
      TextView tvLevelPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelPercentage == null) {
        break missingId;
      }

      id = R.id.tv_my_progress_title;
      TextView tvMyProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all twelve lookups.
      return new FragmentMyProgressDetailBinding((ConstraintLayout) rootView,
          binding_cvMyProgressHowTo, binding_cvMyProgressLevels, ivLevelUser, ivMedal,
          progressLevel, svMyProgress, toolbarMyProgress, tvContentCard, tvLevelName,
          tvLevelPercentage, tvMyProgressTitle, tvTitle);
    }
    // This is reached only through a break. The message gives the full resource name, for example
    // com.galralia.calories:id/iv_medal.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
