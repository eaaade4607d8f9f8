/*
 * Binds the item_medal_info layout, a ConstraintLayout root that holds a content ConstraintLayout,
 * a Guideline, an AppCompatImageView and a total TextView for each of gold, silver and bronze,
 * plus one metric title TextView. inflate creates the view tree, adds it to a parent itself when
 * asked, and then hands it to bind. bind resolves all thirteen views by id and either returns a
 * filled instance or throws, naming the first id it could not find. The instance does not change
 * after construction.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemMedalInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentBronzeMedalsEarned;

  @NonNull
  public final ConstraintLayout clContentGoldMedalsEarned;

  @NonNull
  public final ConstraintLayout clContentSilverMedalsEarned;

  /**
   * Guidelines are views in the tree, so they are looked up and checked like any other child, and
   * a layout without one fails bind.
   */
  @NonNull
  public final Guideline glBegin60Bronze;

  @NonNull
  public final Guideline glBegin60Gold;

  @NonNull
  public final Guideline glBegin60Silver;

  @NonNull
  public final AppCompatImageView ivBronzeMedal;

  @NonNull
  public final AppCompatImageView ivGoldMedal;

  @NonNull
  public final AppCompatImageView ivSilverMedal;

  @NonNull
  public final TextView tvMetricTitle;

  @NonNull
  public final TextView tvTotalBronzeMedals;

  @NonNull
  public final TextView tvTotalGoldMedals;

  @NonNull
  public final TextView tvTotalSilverMedals;

  /**
   * Takes all thirteen views in the same order bind resolves them. Swapping two parameters of the
   * same type would still compile and would bind the wrong view.
   */
  private ItemMedalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentBronzeMedalsEarned,
      @NonNull ConstraintLayout clContentGoldMedalsEarned,
      @NonNull ConstraintLayout clContentSilverMedalsEarned, @NonNull Guideline glBegin60Bronze,
      @NonNull Guideline glBegin60Gold, @NonNull Guideline glBegin60Silver,
      @NonNull AppCompatImageView ivBronzeMedal, @NonNull AppCompatImageView ivGoldMedal,
      @NonNull AppCompatImageView ivSilverMedal, @NonNull TextView tvMetricTitle,
      @NonNull TextView tvTotalBronzeMedals, @NonNull TextView tvTotalGoldMedals,
      @NonNull TextView tvTotalSilverMedals) {
    this.rootView = rootView;
    this.clContentBronzeMedalsEarned = clContentBronzeMedalsEarned;
    this.clContentGoldMedalsEarned = clContentGoldMedalsEarned;
    this.clContentSilverMedalsEarned = clContentSilverMedalsEarned;
    this.glBegin60Bronze = glBegin60Bronze;
    this.glBegin60Gold = glBegin60Gold;
    this.glBegin60Silver = glBegin60Silver;
    this.ivBronzeMedal = ivBronzeMedal;
    this.ivGoldMedal = ivGoldMedal;
    this.ivSilverMedal = ivSilverMedal;
    this.tvMetricTitle = tvMetricTitle;
    this.tvTotalBronzeMedals = tvTotalBronzeMedals;
    this.tvTotalGoldMedals = tvTotalGoldMedals;
    this.tvTotalSilverMedals = tvTotalSilverMedals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, so the caller must add it to a hierarchy before it can be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is this layout's root, which
    // bind needs. Passing the parent still lets the root's layout attributes be resolved against
    // it.
    View root = inflater.inflate(R.layout.item_medal_info, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Each lookup sets id first, so when a break leaves the block, id holds the id that failed.
      // Every break follows an assignment, which keeps id definitely assigned on the error path.
      id = R.id.cl_content_bronze_medals_earned;
      ConstraintLayout clContentBronzeMedalsEarned = ViewBindings.findChildViewById(rootView, id);
      if (clContentBronzeMedalsEarned == null) {
        break missingId;
      }

      id = R.id.cl_content_gold_medals_earned;
      ConstraintLayout clContentGoldMedalsEarned = ViewBindings.findChildViewById(rootView, id);
      if (clContentGoldMedalsEarned == null) {
        break missingId;
      }

      id = R.id.cl_content_silver_medals_earned;
      ConstraintLayout clContentSilverMedalsEarned = ViewBindings.findChildViewById(rootView, id);
      if (clContentSilverMedalsEarned == null) {
        break missingId;
      }

      id = R.id.gl_begin_60_bronze;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // throws ClassCastException here instead of reaching the missing-view error.
      Guideline glBegin60Bronze = ViewBindings.findChildViewById(rootView, id);
      if (glBegin60Bronze == null) {
        break missingId;
      }

      id = R.id.gl_begin_60_gold;
      Guideline glBegin60Gold = ViewBindings.findChildViewById(rootView, id);
      if (glBegin60Gold == null) {
        break missingId;
      }

      id = R.id.gl_begin_60_silver;
      Guideline glBegin60Silver = ViewBindings.findChildViewById(rootView, id);
      if (glBegin60Silver == null) {
        break missingId;
      }

      id = R.id.iv_bronze_medal;
      AppCompatImageView ivBronzeMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivBronzeMedal == null) {
        break missingId;
      }

      id = R.id.iv_gold_medal;
      AppCompatImageView ivGoldMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldMedal == null) {
        break missingId;
      }

      id = R.id.iv_silver_medal;
      AppCompatImageView ivSilverMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivSilverMedal == null) {
        break missingId;
      }

      id = R.id.tv_metric_title;
      TextView tvMetricTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMetricTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_bronze_medals;
      TextView tvTotalBronzeMedals = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBronzeMedals == null) {
        break missingId;
      }

      id = R.id.tv_total_gold_medals;
      TextView tvTotalGoldMedals = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGoldMedals == null) {
        break missingId;
      }

      id = R.id.tv_total_silver_medals;
      TextView tvTotalSilverMedals = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSilverMedals == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast can still throw
      // ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemMedalInfoBinding((ConstraintLayout) rootView, clContentBronzeMedalsEarned,
          clContentGoldMedalsEarned, clContentSilverMedalsEarned, glBegin60Bronze, glBegin60Gold,
          glBegin60Silver, ivBronzeMedal, ivGoldMedal, ivSilverMedal, tvMetricTitle,
          tvTotalBronzeMedals, tvTotalGoldMedals, tvTotalSilverMedals);
    }
    // getResourceName turns the id into package:id/entry form, so a missing silver total reads as
    // a name ending in id/tv_total_silver_medals.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
