/*
 * Gives typed access to eleven child views of the activity_my_activity layout, either by inflating
 * it or by wrapping an existing root. inflate creates the tree and passes its root to bind. bind
 * looks up each required ID below that root in alphabetical field order, and calls the private
 * constructor only when none of the lookups is null. The first missing ID aborts the lookups and
 * is thrown as a NullPointerException with its resource name, so no instance exists with an unset
 * field.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.designsystem.view.BTFExpiredBettercoins;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityMyActivityBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind's cast requires the layout root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field type fixes the cast inside bind: the view with this ID must be a
   * BTFExpiredBettercoins or a subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final BTFExpiredBettercoins btfExpiredBettercoins;

  @NonNull
  public final ConstraintLayout clBettercoins;

  @NonNull
  public final CardView cvBettercoins;

  @NonNull
  public final ExtendedFloatingActionButton extFabRegisterActivity;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivBettercoin;

  @NonNull
  public final RecyclerView rvPoints;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAvailableBettercoins;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalBettercoins;

  /**
   * Private, so instances exist only after bind has confirmed that all eleven views are present.
   */
  private ActivityMyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BTFExpiredBettercoins btfExpiredBettercoins,
      @NonNull ConstraintLayout clBettercoins, @NonNull CardView cvBettercoins,
      @NonNull ExtendedFloatingActionButton extFabRegisterActivity, @NonNull ImageButton ibClose,
      @NonNull ImageView ivBettercoin, @NonNull RecyclerView rvPoints, @NonNull Toolbar toolbar,
      @NonNull TextView tvAvailableBettercoins, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalBettercoins) {
    this.rootView = rootView;
    this.btfExpiredBettercoins = btfExpiredBettercoins;
    this.clBettercoins = clBettercoins;
    this.cvBettercoins = cvBettercoins;
    this.extFabRegisterActivity = extFabRegisterActivity;
    this.ibClose = ibClose;
    this.ivBettercoin = ivBettercoin;
    this.rvPoints = rvPoints;
    this.toolbar = toolbar;
    this.tvAvailableBettercoins = tvAvailableBettercoins;
    this.tvTitle = tvTitle;
    this.tvTotalBettercoins = tvTotalBettercoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root rather than parent; parent, if
    // given, only determines the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_my_activity, parent, false);
    if (attachToParent) {
      // Manual attachment requires a non-null parent, because addView is called on it unguarded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyActivityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // id is set before each lookup and left unchanged by a break, so the code after the block
    // knows which view was missing. For instance, with everything present except ib_close and
    // rv_points, only ib_close is named, because it comes first.
    missingId: {
      id = R.id.btf_expired_bettercoins;
      BTFExpiredBettercoins btfExpiredBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (btfExpiredBettercoins == null) {
        break missingId;
      }

      id = R.id.cl_bettercoins;
      ConstraintLayout clBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (clBettercoins == null) {
        break missingId;
      }

      id = R.id.cv_bettercoins;
      CardView cvBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (cvBettercoins == null) {
        break missingId;
      }

      id = R.id.ext_fab_register_activity;
      // As with every lookup here, the assignment casts the generic result, so a view with this ID
      // that is not an ExtendedFloatingActionButton fails with ClassCastException.
      ExtendedFloatingActionButton extFabRegisterActivity = ViewBindings.findChildViewById(rootView, id);
      if (extFabRegisterActivity == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_bettercoin;
      ImageView ivBettercoin = ViewBindings.findChildViewById(rootView, id);
      if (ivBettercoin == null) {
        break missingId;
      }

      id = R.id.rv_points;
      // Only located here; nothing in this class gives it an adapter or layout manager, so the
      // caller has to set them.
      RecyclerView rvPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvPoints == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The search is confined to this root's descendants, so another view with the toolbar ID
      // outside this layout cannot be returned.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_available_bettercoins;
      TextView tvAvailableBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBettercoins == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_bettercoins;
      TextView tvTotalBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBettercoins == null) {
        break missingId;
      }

      // Runs only after all eleven lookups pass; the root is cast to ConstraintLayout last, after
      // the children are checked.
      return new ActivityMyActivityBinding((ConstraintLayout) rootView, btfExpiredBettercoins,
          clBettercoins, cvBettercoins, extFabRegisterActivity, ibClose, ivBettercoin, rvPoints,
          toolbar, tvAvailableBettercoins, tvTitle, tvTotalBettercoins);
    }
    // getResourceName renders the failing ID as package:type/entry for the message; the local
    // shares the label's name, which Java allows because labels are separate from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
