/*
 * Binds the six child views of the activity_forgot_password_step_2 layout to final fields and
 * keeps the root, which must be a ConstraintLayout. inflate builds the tree and delegates to bind.
 * bind checks each view in declaration order and either returns a binding with every field
 * non-null or throws a NullPointerException naming the first view it could not find.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ActivityForgotPasswordStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbBackToLogin;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView tvResend;

  private ActivityForgotPasswordStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbBackToLogin, @NonNull ImageButton ibBack,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llHead,
      @NonNull ProgressBar progressBarLoading, @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.acbBackToLogin = acbBackToLogin;
    this.ibBack = ibBack;
    this.llButtons = llButtons;
    this.llHead = llHead;
    this.progressBarLoading = progressBarLoading;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the layout's root is inflated without LayoutParams and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it size the root's LayoutParams without adding
    // the view. The add happens next and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_password_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordStep2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Because the checks run in a fixed order, only the first absent view is reported: if ll_head
    // and tv_resend were both missing, id would end as R.id.ll_head, since that check runs first
    // and breaks out.
    missingId: {
      id = R.id.acb_back_to_login;
      AppCompatButton acbBackToLogin = ViewBindings.findChildViewById(rootView, id);
      if (acbBackToLogin == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // Last check; reaching the return below means all six lookups found a view.
      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has succeeded, so a root of
      // another type surfaces as ClassCastException rather than as a missing-view error.
      return new ActivityForgotPasswordStep2Binding((ConstraintLayout) rootView, acbBackToLogin,
          ibBack, llButtons, llHead, progressBarLoading, tvResend);
    }
    // For example, a missing resend text gives "Missing required view with ID:
    // com.galralia.calories:id/tv_resend".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
