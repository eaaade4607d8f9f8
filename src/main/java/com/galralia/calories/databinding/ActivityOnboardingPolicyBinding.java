/*
 * Binds the views of the onboarding policy layout to typed, final fields, so callers reach them
 * without repeated lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up twelve child views by resource id in a fixed order and stops at the first one that
 * is absent, throwing with that id's resource name. A binding is therefore only returned when
 * every field is non-null. The root is kept private and is reached through getRoot, typed as
 * ConstraintLayout.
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

public final class ActivityOnboardingPolicyBinding implements ViewBinding {
  /**
   * Root handed to bind and cast to ConstraintLayout; every public field below refers to a view
   * found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BTFErrorFullScreen btfError;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CheckBox cbAcceptPolicy;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContainerOnboardingBenefits;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShimmerFrameLayout shimmerOnboardingBenefits;

  @NonNull
  public final ScrollView svPolicy;

  @NonNull
  public final BTFToolbarOnboarding toolbar;

  @NonNull
  public final TextView tvAcceptPolicy;

  @NonNull
  public final TextView tvOnboardingPolicyTitle;

  @NonNull
  public final WebView wbPolicy;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument; the
   * constructor itself stores them without checks.
   */
  private ActivityOnboardingPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BTFErrorFullScreen btfError, @NonNull Button btnContinue,
      @NonNull CheckBox cbAcceptPolicy, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clContainerOnboardingBenefits, @NonNull LinearLayout llContent,
      @NonNull ShimmerFrameLayout shimmerOnboardingBenefits, @NonNull ScrollView svPolicy,
      @NonNull BTFToolbarOnboarding toolbar, @NonNull TextView tvAcceptPolicy,
      @NonNull TextView tvOnboardingPolicyTitle, @NonNull WebView wbPolicy) {
    this.rootView = rootView;
    this.btfError = btfError;
    this.btnContinue = btnContinue;
    this.cbAcceptPolicy = cbAcceptPolicy;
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
  public static ActivityOnboardingPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach: the root gets no layout params from a container and
    // is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because LayoutInflater would
    // otherwise return the parent instead of the layout's own root, and bind needs that root;
    // passing parent still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.activity_onboarding_policy, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingPolicyBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found; if
    // the check box is absent, id is R.id.cb_accept_policy and every later lookup is skipped.
    int id;
    // Labelled block used as a jump target: a failed lookup breaks straight to the error path
    // after the block, bypassing the return.
    missingId: {
      id = R.id.btf_error;
      // The result is assigned to the declared type without a check, so a view of another class
      // under this id would throw ClassCastException here rather than reach the missing-view
      // error.
      BTFErrorFullScreen btfError = ViewBindings.findChildViewById(rootView, id);
      if (btfError == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cb_accept_policy;
      CheckBox cbAcceptPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptPolicy == null) {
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
      WebView wbPolicy = ViewBindings.findChildViewById(rootView, id);
      if (wbPolicy == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type throws ClassCastException
      // here, even after all twelve lookups succeeded.
      return new ActivityOnboardingPolicyBinding((ConstraintLayout) rootView, btfError, btnContinue,
          cbAcceptPolicy, clContainer, clContainerOnboardingBenefits, llContent,
          shimmerOnboardingBenefits, svPolicy, toolbar, tvAcceptPolicy, tvOnboardingPolicyTitle,
          wbPolicy);
    }
    // Example message: "Missing required view with ID: com.galralia.calories:id/wb_policy".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a partial binding; the message
    // names only the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
