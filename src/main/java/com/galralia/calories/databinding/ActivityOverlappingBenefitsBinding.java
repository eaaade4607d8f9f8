/*
 * Binds the overlapping benefits layout, with a ConstraintLayout root, to ten typed child-view
 * fields, including a RecyclerView, a shimmer container and an error view. The inflate overloads
 * create the layout and pass its root to bind. bind looks up each child by id in a fixed order and
 * throws at the first missing one, so a returned instance has every field set. The root stays
 * private behind getRoot.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.designsystem.view.BTFErrorFullScreen;
import com.galralia.calories.designsystem.view.toolbar.BTFToolbarOnboarding;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityOverlappingBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BTFErrorFullScreen btfError;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContainerOnboardingBenefits;

  @NonNull
  public final LinearLayout llContent;

  /**
   * bind only finds this list and stores it; no adapter or layout manager is attached here, so
   * items appear only after a caller sets them up.
   */
  @NonNull
  public final RecyclerView rvPartners;

  /**
   * Shimmer placeholder container looked up under R.id.shimmer_benefits; starting or stopping its
   * animation is left to callers.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerBenefits;

  @NonNull
  public final TextView textBenefitsTitle;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final BTFToolbarOnboarding toolbar;

  /**
   * Private constructor; every argument has passed a null check in bind before it arrives here.
   */
  private ActivityOverlappingBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BTFErrorFullScreen btfError, @NonNull Button btnContinue,
      @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clContainerOnboardingBenefits, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvPartners, @NonNull ShimmerFrameLayout shimmerBenefits,
      @NonNull TextView textBenefitsTitle, @NonNull TextView textDescription,
      @NonNull BTFToolbarOnboarding toolbar) {
    this.rootView = rootView;
    this.btfError = btfError;
    this.btnContinue = btnContinue;
    this.clContainer = clContainer;
    this.clContainerOnboardingBenefits = clContainerOnboardingBenefits;
    this.llContent = llContent;
    this.rvPartners = rvPartners;
    this.shimmerBenefits = shimmerBenefits;
    this.textBenefitsTitle = textBenefitsTitle;
    this.textDescription = textDescription;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverlappingBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverlappingBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root; with true,
    // LayoutInflater would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_overlapping_benefits, parent, false);
    // Attaching needs a non-null parent, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverlappingBenefitsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that it names the failing view once control leaves the block.
    int id;
    missingId: {
      id = R.id.btf_error;
      BTFErrorFullScreen btfError = ViewBindings.findChildViewById(rootView, id);
      if (btfError == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_container_onboarding_benefits;
      ConstraintLayout clContainerOnboardingBenefits = ViewBindings.findChildViewById(rootView, id);
      if (clContainerOnboardingBenefits == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // If rv_partners is absent while the five views checked before it exist, control leaves here
      // with id equal to R.id.rv_partners, and the four later lookups never run.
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

      id = R.id.text_benefits_title;
      TextView textBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BTFToolbarOnboarding toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after the lookups.
      return new ActivityOverlappingBenefitsBinding((ConstraintLayout) rootView, btfError,
          btnContinue, clContainer, clContainerOnboardingBenefits, llContent, rvPartners,
          shimmerBenefits, textBenefitsTitle, textDescription, toolbar);
    }
    // Example message: "Missing required view with ID: com.galralia.calories:id/rv_partners".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the resource name of the missing id, so no partly filled binding can be
    // built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
