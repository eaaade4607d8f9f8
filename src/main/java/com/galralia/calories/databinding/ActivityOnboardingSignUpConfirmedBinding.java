/*
 * Binds the sign-up confirmation layout, whose root is a ScrollView, to nine typed child-view
 * fields. The inflate overloads create the layout and hand its root to bind. bind looks up each
 * view by id in a fixed order and throws on the first one missing, so a returned binding never has
 * a null field.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ActivityOnboardingSignUpConfirmedBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ScrollView; bind casts the root to that
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Despite its name this field is an ImageView, and bind assigns whatever sits under R.id.toolbar
   * to it, so the view with that id must be an ImageView.
   */
  @NonNull
  public final ImageView toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOnboardingBenefitsTitle;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  /**
   * Private; bind is the only caller, and it passes each view only after its null check.
   */
  private ActivityOnboardingSignUpConfirmedBinding(@NonNull ScrollView rootView,
      @NonNull Button btnContinue, @NonNull LinearLayout llContent, @NonNull ImageView toolbar,
      @NonNull TextView tvInfo, @NonNull TextView tvOnboardingBenefitsTitle,
      @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep3,
      @NonNull TextView tvStep4) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.llContent = llContent;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvOnboardingBenefitsTitle = tvOnboardingBenefitsTitle;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingSignUpConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingSignUpConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root, not the
    // parent; attaching, if asked, is done by hand below.
    View root = inflater.inflate(R.layout.activity_onboarding_sign_up_confirmed, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingSignUpConfirmedBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that the error path can name the exact view that
    // failed.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_benefits_title;
      TextView tvOnboardingBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingBenefitsTitle == null) {
        break missingId;
      }

      // The step views are checked from tvStep1 to tvStep4; if both tvStep2 and tvStep4 were
      // absent, the error would name tv_step2 only, because the block is left at the first
      // failure.
      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step4;
      TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      // Cast of the root to ScrollView; a layout with another root type fails here with
      // ClassCastException.
      return new ActivityOnboardingSignUpConfirmedBinding((ScrollView) rootView, btnContinue,
          llContent, toolbar, tvInfo, tvOnboardingBenefitsTitle, tvStep1, tvStep2, tvStep3, tvStep4);
    }
    // getResourceName returns "package:type/entry", e.g. "com.galralia.calories:id/tv_step3".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break from the block above, with id still set to the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
