/*
 * Holds typed references to the item_list_steps_to_invite layout: three ConstraintLayout step
 * blocks, three LinearLayouts and four TextViews under a LinearLayout root. Callers either inflate
 * the layout, optionally adding it to a parent, or pass an already inflated view to bind. Both
 * paths end in bind, which looks up every view by id and builds the object only when all ten are
 * found. Fields are final and set once, so a built instance never holds a null view.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemListStepsToInviteBinding implements ViewBinding {
  /**
   * The inflated root itself. getRoot hands it back as a LinearLayout, the type bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFirstStep;

  @NonNull
  public final ConstraintLayout clSecondStep;

  @NonNull
  public final ConstraintLayout clThirdStep;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvTitleThreeStep;

  /**
   * Private, so bind is the only way in, and bind passes only views whose lookups returned
   * non-null.
   */
  private ItemListStepsToInviteBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFirstStep, @NonNull ConstraintLayout clSecondStep,
      @NonNull ConstraintLayout clThirdStep, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llThird, @NonNull TextView tvFirst,
      @NonNull TextView tvSecond, @NonNull TextView tvThird, @NonNull TextView tvTitleThreeStep) {
    this.rootView = rootView;
    this.clFirstStep = clFirstStep;
    this.clSecondStep = clSecondStep;
    this.clThirdStep = clThirdStep;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvTitleThreeStep = tvTitleThreeStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListStepsToInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root has no parent, and adding it to a hierarchy is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListStepsToInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching is done by
    // hand below, so inflate always returns this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_list_steps_to_invite, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListStepsToInviteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the first one in this order
      // is reported, e.g. cl_first_step even if tv_third is also missing.
      id = R.id.cl_first_step;
      ConstraintLayout clFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (clFirstStep == null) {
        break missingId;
      }

      id = R.id.cl_second_step;
      ConstraintLayout clSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (clSecondStep == null) {
        break missingId;
      }

      id = R.id.cl_third_step;
      ConstraintLayout clThirdStep = ViewBindings.findChildViewById(rootView, id);
      if (clThirdStep == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tv_title_three_step;
      TextView tvTitleThreeStep = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThreeStep == null) {
        break missingId;
      }

      // The cast comes only after all ten lookups, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      return new ItemListStepsToInviteBinding((LinearLayout) rootView, clFirstStep, clSecondStep,
          clThirdStep, llFirst, llSecond, llThird, tvFirst, tvSecond, tvThird, tvTitleThreeStep);
    }
    // Turns the int id into a readable name of the form package:id/entry, such as one ending in
    // id/tv_third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
