/*
 * Binds the overlapping contract layout to twelve typed child-view fields under a ConstraintLayout
 * root. The fields mirror ActivityOnboardingPolicyBinding's, and the lookups run in the same
 * order. The only difference is the check box, which is found under a contract id and held as
 * cbAcceptContract. The inflate overloads create the layout and hand its root to bind, which
 * throws at the first missing id, so every returned field is non-null.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.designsystem.view.BTFErrorFullScreen;
import com.galralia.calories.designsystem.view.toolbar.BTFToolbarOnboarding;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityOverlappingContractBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BTFErrorFullScreen btfError;

  @NonNull
  public final Button btnContinue;

  /**
   * Looked up under R.id.cb_accept_contract; every other id is the same as in the policy binding,
   * and each bind searches only below the root it is given, so the two layouts resolve these ids
   * separately.
   */
  @NonNull
  public final CheckBox cbAcceptContract;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContainerOnboardingBenefits;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShimmerFrameLayout shimmerOnboardingBenefits;

  /**
   * Name kept as svPolicy although it sits in the contract layout; bind finds it under
   * R.id.sv_policy.
   */
  @NonNull
  public final ScrollView svPolicy;

  @NonNull
  public final BTFToolbarOnboarding toolbar;

  @NonNull
  public final TextView tvAcceptPolicy;

  @NonNull
  public final TextView tvOnboardingPolicyTitle;

  /**
   * WebView found under R.id.wb_policy; bind stores it without loading any content, so whatever it
   * shows must be supplied by a caller.
   */
  @NonNull
  public final WebView wbPolicy;

  /**
   * Private; bind is the only caller, and it has already checked every argument for null.
   */
  private ActivityOverlappingContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull BTFErrorFullScreen btfError, @NonNull Button btnContinue,
      @NonNull CheckBox cbAcceptContract, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clContainerOnboardingBenefits, @NonNull LinearLayout llContent,
      @NonNull ShimmerFrameLayout shimmerOnboardingBenefits, @NonNull ScrollView svPolicy,
      @NonNull BTFToolbarOnboarding toolbar, @NonNull TextView tvAcceptPolicy,
      @NonNull TextView tvOnboardingPolicyTitle, @NonNull WebView wbPolicy) {
    this.rootView = rootView;
    this.btfError = btfError;
    this.btnContinue = btnContinue;
    this.cbAcceptContract = cbAcceptContract;
    this.clContainer = clContainer;
    this.clContainerOnboardingBenefits = clContainerOnboardingBenefits;
    this.llContent = llContent;
    this.shimmerOnboardingBenefits = shimmerOnboardingBenefits;
    this.svPolicy = svPolicy;
    this.toolbar = toolbar;
    this.tvAcceptPolicy = tvAcceptPolicy;
    this.tvOnboardingPolicyTitle = tvOnboardingPolicyTitle;
    this.wbPolicy = wbPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverlappingContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverlappingContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; with true it would return the
    // parent, which bind must not receive.
    View root = inflater.inflate(R.layout.activity_overlapping_contract, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverlappingContractBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break the error names the view that failed.
    int id;
    // Labelled block: a break skips the constructor call and falls to the error path after the
    // block.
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

      // Third lookup: if btf_error and btn_continue exist but this check box does not, id stays at
      // R.id.cb_accept_contract and the nine lookups after it are skipped.
      id = R.id.cb_accept_contract;
      CheckBox cbAcceptContract = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptContract == null) {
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

      id = R.id.shimmer_onboarding_benefits;
      ShimmerFrameLayout shimmerOnboardingBenefits = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOnboardingBenefits == null) {
        break missingId;
      }

      id = R.id.sv_policy;
      ScrollView svPolicy = ViewBindings.findChildViewById(rootView, id);
      if (svPolicy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BTFToolbarOnboarding toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_accept_policy;
      TextView tvAcceptPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptPolicy == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_policy_title;
      TextView tvOnboardingPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingPolicyTitle == null) {
        break missingId;
      }

      id = R.id.wb_policy;
      // Like every lookup here, the result is assigned to the declared type unchecked, so a view
      // of another class under wb_policy would throw ClassCastException.
      WebView wbPolicy = ViewBindings.findChildViewById(rootView, id);
      if (wbPolicy == null) {
        break missingId;
      }

      // Casting the root demands a ConstraintLayout root; another root type throws here despite
      // all twelve lookups succeeding.
      return new ActivityOverlappingContractBinding((ConstraintLayout) rootView, btfError,
          btnContinue, cbAcceptContract, clContainer, clContainerOnboardingBenefits, llContent,
          shimmerOnboardingBenefits, svPolicy, toolbar, tvAcceptPolicy, tvOnboardingPolicyTitle,
          wbPolicy);
    }
    // Example message: "Missing required view with ID:
    // com.galralia.calories:id/cb_accept_contract".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
