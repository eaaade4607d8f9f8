/*
 * Exposes the seven child views of the activity_forgot_password layout, plus its ConstraintLayout
 * root, as final fields filled once in the private constructor. Instances come from bind, called
 * either directly or through inflate after the layout is built. Lookups follow the order the
 * fields are declared and stop at the first view that is absent, which is named in a
 * NullPointerException, so a binding that is returned has no null field.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.common.view.BTFInputText;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbBackToLogin;

  @NonNull
  public final BTFInputText b2gItEmail;

  @NonNull
  public final ConstraintLayout clInputs;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final ProgressBar progressBarLoading;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbBackToLogin, @NonNull BTFInputText b2gItEmail,
      @NonNull ConstraintLayout clInputs, @NonNull ImageButton ibBack,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llHead,
      @NonNull ProgressBar progressBarLoading) {
    this.rootView = rootView;
    this.acbBackToLogin = acbBackToLogin;
    this.b2gItEmail = b2gItEmail;
    this.clInputs = clInputs;
    this.ibBack = ibBack;
    this.llButtons = llButtons;
    this.llHead = llHead;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind was given, which is the tree inflate built when inflate was used.
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root's layout_ attributes then
    // produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies LayoutParams. The view is added by hand
    // below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The block's last statement returns, so control reaches the code after it only through one of
    // the break statements, each taken right after a lookup returns null.
    missingId: {
      id = R.id.acb_back_to_login;
      AppCompatButton acbBackToLogin = ViewBindings.findChildViewById(rootView, id);
      if (acbBackToLogin == null) {
        break missingId;
      }

      id = R.id.b2g_it_email;
      BTFInputText b2gItEmail = ViewBindings.findChildViewById(rootView, id);
      if (b2gItEmail == null) {
        break missingId;
      }

      id = R.id.cl_inputs;
      ConstraintLayout clInputs = ViewBindings.findChildViewById(rootView, id);
      if (clInputs == null) {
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

      // The root is cast only after all seven lookups succeed, so a missing child is reported
      // before a root of the wrong type could raise ClassCastException.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, acbBackToLogin,
          b2gItEmail, clInputs, ibBack, llButtons, llHead, progressBarLoading);
    }
    // The message carries the full resource name, for example
    // "com.galralia.calories:id/cl_inputs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
