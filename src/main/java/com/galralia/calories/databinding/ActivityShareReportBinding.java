/*
 * Binds the share report layout to typed fields along the same path. inflate creates the tree from
 * R.layout.activity_share_report, bind resolves each ID in order, and the private constructor
 * stores the results. Unlike the other fields, clContentAll is not looked up but taken from the
 * root itself, so clContentAll and getRoot() are the same ConstraintLayout. A missing ID stops
 * binding with a NullPointerException that names it, so no instance ever holds a null view.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityShareReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ConstraintLayout clContentAll;

  /**
   * The three Guideline fields are looked up like any other view. They must exist in the layout
   * even if the caller never touches them, or bind fails.
   */
  @NonNull
  public final Guideline glHorizontal05;

  @NonNull
  public final Guideline glHorizontal60;

  @NonNull
  public final Guideline glHorizontal65;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final AppCompatImageView ivBtf;

  @NonNull
  public final AppCompatImageView ivGradientBg;

  /**
   * The found view is cast to the field's class, so the layout must use RecyclerView here and
   * ShimmerFrameLayout below, or a subclass of each.
   */
  @NonNull
  public final RecyclerView rvDonations;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView and clContentAll receive the same object. The parameter order must match the call at
   * the end of bind.
   */
  private ActivityShareReportBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShare,
      @NonNull ConstraintLayout clContentAll, @NonNull Guideline glHorizontal05,
      @NonNull Guideline glHorizontal60, @NonNull Guideline glHorizontal65,
      @NonNull ImageButton ibClose, @NonNull AppCompatImageView ivBtf,
      @NonNull AppCompatImageView ivGradientBg, @NonNull RecyclerView rvDonations,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView tvRepeat, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.clContentAll = clContentAll;
    this.glHorizontal05 = glHorizontal05;
    this.glHorizontal60 = glHorizontal60;
    this.glHorizontal65 = glHorizontal65;
    this.ibClose = ibClose;
    this.ivBtf = ivBtf;
    this.ivGradientBg = ivGradientBg;
    this.rvDonations = rvDonations;
    this.shimmer = shimmer;
    this.tvRepeat = tvRepeat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params. When attachToParent is true, parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityShareReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root instead of parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_share_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast for clContentAll comes right after the btn_share
   * lookup, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  public static ActivityShareReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below rootView, and this field is the root
      // itself, so it is cast from rootView directly. id is not reassigned, because this step
      // cannot break.
      ConstraintLayout clContentAll = (ConstraintLayout) rootView;

      id = R.id.gl_horizontal_05;
      Guideline glHorizontal05 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal05 == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_60;
      Guideline glHorizontal60 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal60 == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_65;
      Guideline glHorizontal65 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal65 == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_btf;
      AppCompatImageView ivBtf = ViewBindings.findChildViewById(rootView, id);
      if (ivBtf == null) {
        break missingId;
      }

      id = R.id.iv_gradient_bg;
      AppCompatImageView ivGradientBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGradientBg == null) {
        break missingId;
      }

      id = R.id.rv_donations;
      RecyclerView rvDonations = ViewBindings.findChildViewById(rootView, id);
      if (rvDonations == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root is passed twice, once as rootView
      // and once as clContentAll.
      return new ActivityShareReportBinding((ConstraintLayout) rootView, btnShare, clContentAll,
          glHorizontal05, glHorizontal60, glHorizontal65, ibClose, ivBtf, ivGradientBg, rvDonations,
          shimmer, tvRepeat, tvTitle);
    }
    // Reports the first missing view in lookup order, for example
    // com.galralia.calories:id/btn_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
