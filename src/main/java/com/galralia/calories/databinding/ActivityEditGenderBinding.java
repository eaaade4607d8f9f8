/*
 * Ties the activity_edit_gender layout, a LinearLayout root, to a typed holder. It holds ten
 * required views: two image views, a toolbar, four texts and three ConstraintLayouts, two of them
 * named vFemale and vMale. inflate builds the tree and passes its root to bind. bind looks each
 * view up once, in field order, and stores it in a final field. The first view not found makes
 * bind throw, so every field of a returned binding is set.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ActivityEditGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two image views and the vFemale and vMale layouts are separate views, each found by its
   * own id from the root.
   */
  @NonNull
  public final AppCompatImageView ivSexFemale;

  @NonNull
  public final AppCompatImageView ivSexMale;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescriptionBottom;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvMale;

  /**
   * The edit_born binding has the same id name typed as a LinearLayout, but here it is cast to
   * ConstraintLayout. Each binding uses its own layout's type.
   */
  @NonNull
  public final ConstraintLayout vContentInputs;

  @NonNull
  public final ConstraintLayout vFemale;

  @NonNull
  public final ConstraintLayout vMale;

  private ActivityEditGenderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSexFemale, @NonNull AppCompatImageView ivSexMale,
      @NonNull Toolbar toolbar, @NonNull TextView tvDescriptionBottom, @NonNull TextView tvFemale,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvMale,
      @NonNull ConstraintLayout vContentInputs, @NonNull ConstraintLayout vFemale,
      @NonNull ConstraintLayout vMale) {
    this.rootView = rootView;
    this.ivSexFemale = ivSexFemale;
    this.ivSexMale = ivSexMale;
    this.toolbar = toolbar;
    this.tvDescriptionBottom = tvDescriptionBottom;
    this.tvFemale = tvFemale;
    this.tvHeadTitle = tvHeadTitle;
    this.tvMale = tvMale;
    this.vContentInputs = vContentInputs;
    this.vFemale = vFemale;
    this.vMale = vMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params at this step. Adding to it happens below and requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGenderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ten lookups run in field order and stop at the first null, so two missing views produce
      // one message. For example, with tv_female and v_male both absent, the first four lookups
      // succeed, id is left at R.id.tv_female, and only that name is reported.
      id = R.id.iv_sex_female;
      AppCompatImageView ivSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivSexFemale == null) {
        break missingId;
      }

      id = R.id.iv_sex_male;
      // A view of the wrong type under this id throws ClassCastException at the assignment, before
      // the null check runs.
      AppCompatImageView ivSexMale = ViewBindings.findChildViewById(rootView, id);
      if (ivSexMale == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description_bottom;
      TextView tvDescriptionBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBottom == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.v_content_inputs;
      ConstraintLayout vContentInputs = ViewBindings.findChildViewById(rootView, id);
      if (vContentInputs == null) {
        break missingId;
      }

      id = R.id.v_female;
      ConstraintLayout vFemale = ViewBindings.findChildViewById(rootView, id);
      if (vFemale == null) {
        break missingId;
      }

      id = R.id.v_male;
      ConstraintLayout vMale = ViewBindings.findChildViewById(rootView, id);
      if (vMale == null) {
        break missingId;
      }

      // Arguments must match the constructor's order. The four text views, three ConstraintLayouts
      // and two image views share types, so a swap would compile but put the wrong view in a
      // field.
      return new ActivityEditGenderBinding((LinearLayout) rootView, ivSexFemale, ivSexMale, toolbar,
          tvDescriptionBottom, tvFemale, tvHeadTitle, tvMale, vContentInputs, vFemale, vMale);
    }
    // Reached only through a break. id then holds the missing view's id, and getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
