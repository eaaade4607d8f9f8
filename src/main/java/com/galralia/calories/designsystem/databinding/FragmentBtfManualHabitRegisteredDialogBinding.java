/*
 * Binds the fragment_btf_manual_habit_registered_dialog layout, whose root is a ScrollView, to
 * thirteen typed views. They are an action button, a close image, two more images, a content
 * ConstraintLayout, a second ConstraintLayout, two guidelines, four texts and a plain View. Each
 * inflate overload inflates that layout unattached, attaches it to a parent if asked and hands it
 * to bind. bind resolves the thirteen ids one by one and builds the binding only when every one is
 * present. All fields are fixed at construction, and the class sets no content or listeners.
 */
package com.galralia.calories.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.designsystem.R;

/**
 * Layout for show a manual habit registered dialog.
 */
public final class FragmentBtfManualHabitRegisteredDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnHabitRegisteredAction;

  @NonNull
  public final ConstraintLayout clContentDialog;

  @NonNull
  public final Guideline glRootHorizontal30;

  @NonNull
  public final Guideline glRootHorizontal95;

  /**
   * Typed as AppCompatImageView, while the other two images are held as ImageView. A view of
   * another class under iv_close_dialog fails the lookup with a ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final AppCompatImageView ivCloseDialog;

  @NonNull
  public final ImageView ivHabitRegistered;

  @NonNull
  public final ImageView ivIconBettercoin;

  /**
   * Typed as ConstraintLayout. The view under ll_content_bettercoins must be one, or the lookup
   * fails with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final ConstraintLayout llContentBettercoins;

  @NonNull
  public final TextView tvHabitRegisteredDialogDescription;

  @NonNull
  public final TextView tvHabitRegisteredDialogTitle;

  @NonNull
  public final TextView tvHowEarnMore;

  @NonNull
  public final TextView tvTotalBettercoins;

  /**
   * Held as a plain View, so any view class in the layout satisfies the lookup as long as the id
   * is present.
   */
  @NonNull
  public final View viewSpaceSeparator;

  /**
   * Fourteen parameters in the same order as the lookups in bind. Since the constructor is
   * private, bind is its only caller.
   */
  private FragmentBtfManualHabitRegisteredDialogBinding(@NonNull ScrollView rootView,
      @NonNull Button btnHabitRegisteredAction, @NonNull ConstraintLayout clContentDialog,
      @NonNull Guideline glRootHorizontal30, @NonNull Guideline glRootHorizontal95,
      @NonNull AppCompatImageView ivCloseDialog, @NonNull ImageView ivHabitRegistered,
      @NonNull ImageView ivIconBettercoin, @NonNull ConstraintLayout llContentBettercoins,
      @NonNull TextView tvHabitRegisteredDialogDescription,
      @NonNull TextView tvHabitRegisteredDialogTitle, @NonNull TextView tvHowEarnMore,
      @NonNull TextView tvTotalBettercoins, @NonNull View viewSpaceSeparator) {
    this.rootView = rootView;
    this.btnHabitRegisteredAction = btnHabitRegisteredAction;
    this.clContentDialog = clContentDialog;
    this.glRootHorizontal30 = glRootHorizontal30;
    this.glRootHorizontal95 = glRootHorizontal95;
    this.ivCloseDialog = ivCloseDialog;
    this.ivHabitRegistered = ivHabitRegistered;
    this.ivIconBettercoin = ivIconBettercoin;
    this.llContentBettercoins = llContentBettercoins;
    this.tvHabitRegisteredDialogDescription = tvHabitRegisteredDialogDescription;
    this.tvHabitRegisteredDialogTitle = tvHabitRegisteredDialogTitle;
    this.tvHowEarnMore = tvHowEarnMore;
    this.tvTotalBettercoins = tvTotalBettercoins;
    this.viewSpaceSeparator = viewSpaceSeparator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtfManualHabitRegisteredDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtfManualHabitRegisteredDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching keeps the returned view as the ScrollView root that
    // bind casts. With attachToParent true and a null parent, the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_btf_manual_habit_registered_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtfManualHabitRegisteredDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.btn_habit_registered_action;
      // If this button is missing, the twelve later ids are never checked and the message names
      // only this one.
      Button btnHabitRegisteredAction = ViewBindings.findChildViewById(rootView, id);
      if (btnHabitRegisteredAction == null) {
        break missingId;
      }

      id = R.id.cl_content_dialog;
      ConstraintLayout clContentDialog = ViewBindings.findChildViewById(rootView, id);
      if (clContentDialog == null) {
        break missingId;
      }

      id = R.id.gl_root_horizontal_30;
      // Both guidelines are required like visible widgets, so deleting either from the layout
      // turns every bind call into an exception.
      Guideline glRootHorizontal30 = ViewBindings.findChildViewById(rootView, id);
      if (glRootHorizontal30 == null) {
        break missingId;
      }

      id = R.id.gl_root_horizontal_95;
      Guideline glRootHorizontal95 = ViewBindings.findChildViewById(rootView, id);
      if (glRootHorizontal95 == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      AppCompatImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_habit_registered;
      ImageView ivHabitRegistered = ViewBindings.findChildViewById(rootView, id);
      if (ivHabitRegistered == null) {
        break missingId;
      }

      id = R.id.iv_icon_bettercoin;
      ImageView ivIconBettercoin = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBettercoin == null) {
        break missingId;
      }

      id = R.id.ll_content_bettercoins;
      ConstraintLayout llContentBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (llContentBettercoins == null) {
        break missingId;
      }

      id = R.id.tv_habit_registered_dialog_description;
      TextView tvHabitRegisteredDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHabitRegisteredDialogDescription == null) {
        break missingId;
      }

      id = R.id.tv_habit_registered_dialog_title;
      TextView tvHabitRegisteredDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHabitRegisteredDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_how_earn_more;
      TextView tvHowEarnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHowEarnMore == null) {
        break missingId;
      }

      id = R.id.tv_total_bettercoins;
      TextView tvTotalBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBettercoins == null) {
        break missingId;
      }

      id = R.id.view_space_separator;
      // This is the last of the thirteen lookups; reaching the constructor means all ids were
      // found under the root.
      View viewSpaceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceSeparator == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after every child is found. A layout with a
      // different root type passes all checks and then fails with a ClassCastException.
      return new FragmentBtfManualHabitRegisteredDialogBinding((ScrollView) rootView,
          btnHabitRegisteredAction, clContentDialog, glRootHorizontal30, glRootHorizontal95,
          ivCloseDialog, ivHabitRegistered, ivIconBettercoin, llContentBettercoins,
          tvHabitRegisteredDialogDescription, tvHabitRegisteredDialogTitle, tvHowEarnMore,
          tvTotalBettercoins, viewSpaceSeparator);
    }
    // The message uses the id from the last assignment before the break. For example, a missing
    // tv_how_earn_more gives a name ending in ":id/tv_how_earn_more", even if view_space_separator
    // is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
