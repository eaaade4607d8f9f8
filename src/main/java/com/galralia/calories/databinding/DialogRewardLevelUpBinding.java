/*
 * Binds the views of the dialog_reward_level_up layout to typed fields, so callers can update the
 * reward title, description, image and total without their own lookups. The inflate overloads
 * build the tree and pass its root to bind. bind resolves thirteen ids in a fixed order, including
 * five Guidelines. It constructs the object only if each id is found, and otherwise throws with
 * the first id that was missing. getRoot returns the ScrollView root.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class DialogRewardLevelUpBinding implements ViewBinding {
  /**
   * This field is set by casting bind's argument, so the layout must have a ScrollView root or
   * bind throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnShareAction;

  /**
   * The five Guidelines only position other views, yet bind treats them as required, so deleting
   * any one from the layout makes bind throw even though nothing visible is lost.
   */
  @NonNull
  public final Guideline glHorizontal40;

  @NonNull
  public final Guideline glRootHorizontal30;

  @NonNull
  public final Guideline glRootHorizontal95;

  @NonNull
  public final Guideline glVertical10;

  @NonNull
  public final Guideline glVertical90;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  @NonNull
  public final ImageView ivIconBettercoin;

  @NonNull
  public final AppCompatImageView ivReward;

  /**
   * This field's type is ConstraintLayout, and the lookup result in bind is cast to that type, so
   * the view under ll_content_bettercoins must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llContentBettercoins;

  @NonNull
  public final TextView tvRewardDescription;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvTotalBettercoins;

  /**
   * The constructor is private, so only bind creates instances, and it passes thirteen views that
   * have all passed their null checks.
   */
  private DialogRewardLevelUpBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnShareAction, @NonNull Guideline glHorizontal40,
      @NonNull Guideline glRootHorizontal30, @NonNull Guideline glRootHorizontal95,
      @NonNull Guideline glVertical10, @NonNull Guideline glVertical90,
      @NonNull AppCompatImageView ivCloseDialog, @NonNull ImageView ivIconBettercoin,
      @NonNull AppCompatImageView ivReward, @NonNull ConstraintLayout llContentBettercoins,
      @NonNull TextView tvRewardDescription, @NonNull TextView tvRewardTitle,
      @NonNull TextView tvTotalBettercoins) {
    this.rootView = rootView;
    this.btnShareAction = btnShareAction;
    this.glHorizontal40 = glHorizontal40;
    this.glRootHorizontal30 = glRootHorizontal30;
    this.glRootHorizontal95 = glRootHorizontal95;
    this.glVertical10 = glVertical10;
    this.glVertical90 = glVertical90;
    this.ivCloseDialog = ivCloseDialog;
    this.ivIconBettercoin = ivIconBettercoin;
    this.ivReward = ivReward;
    this.llContentBettercoins = llContentBettercoins;
    this.tvRewardDescription = tvRewardDescription;
    this.tvRewardTitle = tvRewardTitle;
    this.tvTotalBettercoins = tvTotalBettercoins;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root even when parent is given, so bind
    // receives the ScrollView; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_reward_level_up, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardLevelUpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first writes its id, so a break leaves id at the failing one: if the first six
    // views are found but iv_close_dialog is not, id is R.id.iv_close_dialog and the exception
    // names it.
    missingId: {
      id = R.id.btn_share_action;
      AppCompatButton btnShareAction = ViewBindings.findChildViewById(rootView, id);
      if (btnShareAction == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_40;
      Guideline glHorizontal40 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal40 == null) {
        break missingId;
      }

      id = R.id.gl_root_horizontal_30;
      Guideline glRootHorizontal30 = ViewBindings.findChildViewById(rootView, id);
      if (glRootHorizontal30 == null) {
        break missingId;
      }

      id = R.id.gl_root_horizontal_95;
      Guideline glRootHorizontal95 = ViewBindings.findChildViewById(rootView, id);
      if (glRootHorizontal95 == null) {
        break missingId;
      }

      id = R.id.gl_vertical_10;
      Guideline glVertical10 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical10 == null) {
        break missingId;
      }

      id = R.id.gl_vertical_90;
      Guideline glVertical90 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical90 == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      AppCompatImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_icon_bettercoin;
      ImageView ivIconBettercoin = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBettercoin == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      AppCompatImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.ll_content_bettercoins;
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException here instead of taking the break.
      ConstraintLayout llContentBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (llContentBettercoins == null) {
        break missingId;
      }

      id = R.id.tv_reward_description;
      TextView tvRewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDescription == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_bettercoins;
      TextView tvTotalBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBettercoins == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups succeed.
      return new DialogRewardLevelUpBinding((ScrollView) rootView, btnShareAction, glHorizontal40,
          glRootHorizontal30, glRootHorizontal95, glVertical10, glVertical90, ivCloseDialog,
          ivIconBettercoin, ivReward, llContentBettercoins, tvRewardDescription, tvRewardTitle,
          tvTotalBettercoins);
    }
    // This runs only after a break; getResourceName turns the stored id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
