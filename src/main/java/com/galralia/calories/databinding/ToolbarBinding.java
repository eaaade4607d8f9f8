/*
 * Ties the toolbar layout's views to typed fields so callers can reach them without looking each
 * one up. Either inflate overload builds the tree from R.layout.toolbar and hands its root to
 * bind. bind finds each required child by ID and passes them all to the private constructor, and
 * it can also be called on a tree inflated elsewhere. The first child bind cannot find ends the
 * lookups with a NullPointerException naming that ID, so a returned instance has every field set.
 * The instance holds no other state and never changes the views.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed as ConstraintLayout because bind casts
   * the passed root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBettercoins;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout llBettercoinsToolbar;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTotalCoins;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBettercoins,
      @NonNull ImageView ivLevel, @NonNull ImageView ivSettings,
      @NonNull LinearLayout llBettercoinsToolbar, @NonNull LinearLayout llLevel,
      @NonNull Toolbar toolbar, @NonNull TextView tvLevel, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvTotalCoins) {
    this.rootView = rootView;
    this.ivBettercoins = ivBettercoins;
    this.ivLevel = ivLevel;
    this.ivSettings = ivSettings;
    this.llBettercoinsToolbar = llBettercoinsToolbar;
    this.llLevel = llLevel;
    this.toolbar = toolbar;
    this.tvLevel = tvLevel;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotalCoins = tvTotalCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done by hand below, so the inflater never attaches.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: with attachToParent true and parent null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found. The
    // label gives all the lookups one shared exit to the throw below.
    missingId: {
      id = R.id.iv_bettercoins;
      ImageView ivBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (ivBettercoins == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ll_bettercoins_toolbar;
      LinearLayout llBettercoinsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llBettercoinsToolbar == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_coins;
      TextView tvTotalCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoins == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A root of another class
      // throws ClassCastException here, even when all nine children were found.
      return new ToolbarBinding((ConstraintLayout) rootView, ivBettercoins, ivLevel, ivSettings,
          llBettercoinsToolbar, llLevel, toolbar, tvLevel, tvToolbarTitle, tvTotalCoins);
    }
    // Example: iv_bettercoins through toolbar are found but tv_level is missing. id still equals
    // R.id.tv_level here, so the message names tv_level, and the two later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
