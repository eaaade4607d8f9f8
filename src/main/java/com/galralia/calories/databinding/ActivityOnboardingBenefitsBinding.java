/*
 * Binds the onboarding-benefits screen layout, eleven child views plus the root, to typed fields.
 * inflate builds the tree from R.layout.activity_onboarding_benefits and hands its root to bind,
 * which finds each child by id in declaration order and throws a NullPointerException naming the
 * first absent id. The fields include a full-screen error view, a shimmer placeholder, a partner
 * list, nested containers and several text views. The binding only locates these views; it sets no
 * visibility, content or animation on them.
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

public final class ActivityOnboardingBenefitsBinding implements ViewBinding {
  /**
   * The outer view whose tree bind searched; returned by getRoot and distinct from the two
   * ConstraintLayout fields, which are found below it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom views such as this one and the toolbar are typed through the lookup's generic return,
   * so a view with the right id but another class fails with ClassCastException at assignment.
   */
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

  @NonNull
  public final RecyclerView rvPartners;

  /**
   * A container from the com.facebook.shimmer library, held like any other view; this binding
   * neither starts nor stops its animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerOnboardingBenefits;

  @NonNull
  public final BTFToolbarOnboarding toolbar;

  @NonNull
  public final TextView tvOnboardingBenefitsDescription;

  @NonNull
  public final TextView tvOnboardingBenefitsTitle;

  @NonNull
  public final TextView tvTermsAndCondition;

  /**
   * Takes every view already resolved; only bind calls it, after all eleven lookups succeed.
   */
  private ActivityOnboardingBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BTFErrorFullScreen btfError, @NonNull Button btnContinue,
      @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clContainerOnboardingBenefits, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvPartners, @NonNull ShimmerFrameLayout shimmerOnboardingBenefits,
      @NonNull BTFToolbarOnboarding toolbar, @NonNull TextView tvOnboardingBenefitsDescription,
      @NonNull TextView tvOnboardingBenefitsTitle, @NonNull TextView tvTermsAndCondition) {
    this.rootView = rootView;
    this.btfError = btfError;
    this.btnContinue = btnContinue;
    this.clContainer = clContainer;
    this.clContainerOnboardingBenefits = clContainerOnboardingBenefits;
    this.llContent = llContent;
    this.rvPartners = rvPartners;
    this.shimmerOnboardingBenefits = shimmerOnboardingBenefits;
    this.toolbar = toolbar;
    this.tvOnboardingBenefitsDescription = tvOnboardingBenefitsDescription;
    this.tvOnboardingBenefitsTitle = tvOnboardingBenefitsTitle;
    this.tvTermsAndCondition = tvTermsAndCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only provides layout params and bind gets the layout's
    // own root; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_onboarding_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBenefitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step follows one pattern: find the view, and on null record the id and break out of
      // the labeled block, skipping the remaining lookups and the constructor.
      BTFErrorFullScreen btfError = ViewBindings.findChildViewById(rootView, R.id.btf_error);
      if (btfError == null) {
        id = R.id.btf_error;
        break missingId;
      }

      Button btnContinue = ViewBindings.findChildViewById(rootView, R.id.btn_continue);
      if (btnContinue == null) {
        id = R.id.btn_continue;
        break missingId;
      }

      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, R.id.cl_container);
      if (clContainer == null) {
        id = R.id.cl_container;
        break missingId;
      }

      ConstraintLayout clContainerOnboardingBenefits = ViewBindings.findChildViewById(rootView, R.id.cl_container_onboarding_benefits);
      if (clContainerOnboardingBenefits == null) {
        id = R.id.cl_container_onboarding_benefits;
        break missingId;
      }

      LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.id.ll_content);
      if (llContent == null) {
        id = R.id.ll_content;
        break missingId;
      }

      RecyclerView rvPartners = ViewBindings.findChildViewById(rootView, R.id.rv_partners);
      if (rvPartners == null) {
        id = R.id.rv_partners;
        break missingId;
      }

      ShimmerFrameLayout shimmerOnboardingBenefits = ViewBindings.findChildViewById(rootView, R.id.shimmer_onboarding_benefits);
      if (shimmerOnboardingBenefits == null) {
        id = R.id.shimmer_onboarding_benefits;
        break missingId;
      }

      // Same id toolbar as in other screens, but typed as BTFToolbarOnboarding here, so the id
      // alone does not fix the field's class.
      BTFToolbarOnboarding toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      TextView tvOnboardingBenefitsDescription = ViewBindings.findChildViewById(rootView, R.id.tv_onboarding_benefits_description);
      if (tvOnboardingBenefitsDescription == null) {
        id = R.id.tv_onboarding_benefits_description;
        break missingId;
      }

      TextView tvOnboardingBenefitsTitle = ViewBindings.findChildViewById(rootView, R.id.tv_onboarding_benefits_title);
      if (tvOnboardingBenefitsTitle == null) {
        id = R.id.tv_onboarding_benefits_title;
        break missingId;
      }

      TextView tvTermsAndCondition = ViewBindings.findChildViewById(rootView, R.id.tv_terms_and_condition);
      if (tvTermsAndCondition == null) {
        id = R.id.tv_terms_and_condition;
        break missingId;
      }

      // The two ConstraintLayouts and the three TextViews share types, so swapping them in this
      // argument list would still compile but bind the wrong views to the fields.
      return new ActivityOnboardingBenefitsBinding((ConstraintLayout) rootView, btfError,
          btnContinue, clContainer, clContainerOnboardingBenefits, llContent, rvPartners,
          shimmerOnboardingBenefits, toolbar, tvOnboardingBenefitsDescription,
          tvOnboardingBenefitsTitle, tvTermsAndCondition);
    }
    // This is reached only through a break, so id is always assigned here. An example message is
    // "Missing required view with ID: com.galralia.calories:id/btf_error".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
