/*
 * Gives typed, ready-made references to the views of the fragment_main_better_benefits layout, so
 * callers need no view lookups of their own. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds all thirteen ids and only then calls the private constructor, so a
 * binding exists only when every required view is present. The included empty-state layout is
 * exposed as its own ItemEmptyBenefitsBinding, and getRoot returns the tree's root for the caller
 * to display.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.common.view.BTFToolbar;
import com.galralia.calories.designsystem.view.BTFErrorFullScreen;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;

public final class FragmentMainBetterBenefitsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private so it is read only through getRoot, whose return type
   * is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BTFErrorFullScreen btfError;

  @NonNull
  public final ChipGroup cgBenefitsFilters;

  @NonNull
  public final ConstraintLayout clContentBenefitsList;

  @NonNull
  public final ConstraintLayout cvDialog;

  @NonNull
  public final Group groupBenefitsContent;

  @NonNull
  public final HorizontalScrollView hsBenefitsFilters;

  @NonNull
  public final ImageButton ibClose;

  /**
   * Holds a nested binding rather than a View, so the included layout's inner views are reached
   * through this field instead of directly on this class.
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

  /**
   * Private so instances come only from bind, where every argument has already passed its null
   * check; that is what keeps the NonNull fields true.
   */
  private FragmentMainBetterBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BTFErrorFullScreen btfError, @NonNull ChipGroup cgBenefitsFilters,
      @NonNull ConstraintLayout clContentBenefitsList, @NonNull ConstraintLayout cvDialog,
      @NonNull Group groupBenefitsContent, @NonNull HorizontalScrollView hsBenefitsFilters,
      @NonNull ImageButton ibClose, @NonNull ItemEmptyBenefitsBinding includeEmptyBenefits,
      @NonNull RecyclerView rvPartners, @NonNull ShimmerFrameLayout shimmerBenefits,
      @NonNull BTFToolbar toolbarBenefits, @NonNull TextView tvDescriptionDialog,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.btfError = btfError;
    this.cgBenefitsFilters = cgBenefitsFilters;
    this.clContentBenefitsList = clContentBenefitsList;
    this.cvDialog = cvDialog;
    this.groupBenefitsContent = groupBenefitsContent;
    this.hsBenefitsFilters = hsBenefitsFilters;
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
  public static FragmentMainBetterBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML get no parent
    // LayoutParams; use the three-argument form when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBetterBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies LayoutParams and
    // inflate returns the layout's own root rather than the parent; addView then attaches it,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_better_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBetterBenefitsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block
    // and its resource name is reported.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that failed;
    // if both rv_partners and tv_title_dialog were absent, rv_partners would be reported because
    // it is checked first.
    missingId: {
      id = R.id.btf_error;
      BTFErrorFullScreen btfError = ViewBindings.findChildViewById(rootView, id);
      if (btfError == null) {
        break missingId;
      }

      id = R.id.cg_benefits_filters;
      ChipGroup cgBenefitsFilters = ViewBindings.findChildViewById(rootView, id);
      if (cgBenefitsFilters == null) {
        break missingId;
      }

      id = R.id.cl_content_benefits_list;
      ConstraintLayout clContentBenefitsList = ViewBindings.findChildViewById(rootView, id);
      if (clContentBenefitsList == null) {
        break missingId;
      }

      id = R.id.cv_dialog;
      ConstraintLayout cvDialog = ViewBindings.findChildViewById(rootView, id);
      if (cvDialog == null) {
        break missingId;
      }

      id = R.id.group_benefits_content;
      Group groupBenefitsContent = ViewBindings.findChildViewById(rootView, id);
      if (groupBenefitsContent == null) {
        break missingId;
      }

      id = R.id.hs_benefits_filters;
      HorizontalScrollView hsBenefitsFilters = ViewBindings.findChildViewById(rootView, id);
      if (hsBenefitsFilters == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.include_empty_benefits;
      // Only the include's root is looked up here, as a plain View; it is then passed to
      // ItemEmptyBenefitsBinding.bind to build the nested binding stored in includeEmptyBenefits.
      View includeEmptyBenefits = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyBenefits == null) {
        break missingId;
      }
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new FragmentMainBetterBenefitsBinding((ConstraintLayout) rootView, btfError,
          cgBenefitsFilters, clContentBenefitsList, cvDialog, groupBenefitsContent,
          hsBenefitsFilters, ibClose, binding_includeEmptyBenefits, rvPartners, shimmerBenefits,
          toolbarBenefits, tvDescriptionDialog, tvTitleDialog);
    }
    // This is reached only through a break. The message carries the full resource name, for
    // example com.galralia.calories:id/btf_error.
    String missingId = rootView.getResources().getResourceName(id);
    // Ending with an exception means bind never returns a partly filled binding, so no caller can
    // meet a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
