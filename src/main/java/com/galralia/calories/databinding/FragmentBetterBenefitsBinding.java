/*
 * Binds the fragment_better_benefits layout to a ConstraintLayout-rooted binding with thirteen
 * children. They include app-specific toolbar and error views, a shimmer layout, a chip group, a
 * horizontal scroll view, a RecyclerView and an included layout wrapped in its own nested binding.
 * The inflate overloads build the tree and call bind, which looks up each child in a fixed order.
 * The included layout is found as a plain View and then passed to ItemEmptyBenefitsBinding.bind.
 * If any required view is absent, bind throws a NullPointerException with that view's resource
 * name.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.common.view.BTFToolbar;
import com.galralia.calories.designsystem.view.BTFErrorFullScreen;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;

public final class FragmentBetterBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup benefitsFiltersGroup;

  @NonNull
  public final HorizontalScrollView benefitsFiltersHorizontalScroll;

  @NonNull
  public final BTFErrorFullScreen btfError;

  @NonNull
  public final ConstraintLayout clContentAll;

  @NonNull
  public final ConstraintLayout clContentBenefitsList;

  @NonNull
  public final ConstraintLayout cvDialog;

  @NonNull
  public final ImageButton ibClose;

  /**
   * Holds a nested binding rather than a View, built in bind from the view found under
   * include_empty_benefits. The included layout's children are reached through it.
   */
  @NonNull
  public final ItemEmptyBenefitsBinding includeEmptyBenefits;

  @NonNull
  public final RecyclerView rvPartners;

  @NonNull
  public final ShimmerFrameLayout shimmerBenefits;

  @NonNull
  public final BTFToolbar toolbarBenefits;

  @NonNull
  public final TextView tvDescriptionDialog;

  @NonNull
  public final TextView tvTitleDialog;

  private FragmentBetterBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup benefitsFiltersGroup,
      @NonNull HorizontalScrollView benefitsFiltersHorizontalScroll,
      @NonNull BTFErrorFullScreen btfError, @NonNull ConstraintLayout clContentAll,
      @NonNull ConstraintLayout clContentBenefitsList, @NonNull ConstraintLayout cvDialog,
      @NonNull ImageButton ibClose, @NonNull ItemEmptyBenefitsBinding includeEmptyBenefits,
      @NonNull RecyclerView rvPartners, @NonNull ShimmerFrameLayout shimmerBenefits,
      @NonNull BTFToolbar toolbarBenefits, @NonNull TextView tvDescriptionDialog,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.benefitsFiltersGroup = benefitsFiltersGroup;
    this.benefitsFiltersHorizontalScroll = benefitsFiltersHorizontalScroll;
    this.btfError = btfError;
    this.clContentAll = clContentAll;
    this.clContentBenefitsList = clContentBenefitsList;
    this.cvDialog = cvDialog;
    this.ibClose = ibClose;
    this.includeEmptyBenefits = includeEmptyBenefits;
    this.rvPartners = rvPartners;
    this.shimmerBenefits = shimmerBenefits;
    this.toolbarBenefits = toolbarBenefits;
    this.tvDescriptionDialog = tvDescriptionDialog;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetterBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetterBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. The separate addView keeps the returned root as
    // the layout's own root, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_better_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetterBenefitsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in the same order as the constructor's parameters. For example, if
    // shimmer_benefits is missing, the nine lookups before it succeed and the error names
    // shimmer_benefits. toolbar_benefits and the two dialog text views are then never looked up.
    missingId: {
      id = R.id.benefitsFiltersGroup;
      ChipGroup benefitsFiltersGroup = ViewBindings.findChildViewById(rootView, id);
      if (benefitsFiltersGroup == null) {
        break missingId;
      }

      id = R.id.benefitsFiltersHorizontalScroll;
      HorizontalScrollView benefitsFiltersHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (benefitsFiltersHorizontalScroll == null) {
        break missingId;
      }

      id = R.id.btf_error;
      BTFErrorFullScreen btfError = ViewBindings.findChildViewById(rootView, id);
      if (btfError == null) {
        break missingId;
      }

      id = R.id.cl_content_all;
      ConstraintLayout clContentAll = ViewBindings.findChildViewById(rootView, id);
      if (clContentAll == null) {
        break missingId;
      }

      id = R.id.cl_content_benefits_list;
      ConstraintLayout clContentBenefitsList = ViewBindings.findChildViewById(rootView, id);
      if (clContentBenefitsList == null) {
        break missingId;
      }

      id = R.id.cv_dialog;
      // findChildViewById's result is cast implicitly at this assignment. If the cv_dialog view
      // has another type, bind fails with ClassCastException rather than the missing-view error.
      ConstraintLayout cvDialog = ViewBindings.findChildViewById(rootView, id);
      if (cvDialog == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.include_empty_benefits;
      // Fetched as a plain View because it is the root of an included layout. Only its presence is
      // checked here before it is handed on.
      View includeEmptyBenefits = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyBenefits == null) {
        break missingId;
      }
      // id still holds include_empty_benefits while the nested bind runs. Anything that method
      // throws propagates unchanged and is not turned into this method's missing-view message.
      ItemEmptyBenefitsBinding binding_includeEmptyBenefits = ItemEmptyBenefitsBinding.bind(includeEmptyBenefits);

      id = R.id.rv_partners;
      RecyclerView rvPartners = ViewBindings.findChildViewById(rootView, id);
      if (rvPartners == null) {
        break missingId;
      }

      id = R.id.shimmer_benefits;
      ShimmerFrameLayout shimmerBenefits = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBenefits == null) {
        break missingId;
      }

      id = R.id.toolbar_benefits;
      BTFToolbar toolbarBenefits = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBenefits == null) {
        break missingId;
      }

      id = R.id.tv_description_dialog;
      TextView tvDescriptionDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionDialog == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // Receives the nested binding, not the raw included view. The cast of rootView requires the
      // layout's root element to be a ConstraintLayout.
      return new FragmentBetterBenefitsBinding((ConstraintLayout) rootView, benefitsFiltersGroup,
          benefitsFiltersHorizontalScroll, btfError, clContentAll, clContentBenefitsList, cvDialog,
          ibClose, binding_includeEmptyBenefits, rvPartners, shimmerBenefits, toolbarBenefits,
          tvDescriptionDialog, tvTitleDialog);
    }
    // getResourceName converts the stored integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
