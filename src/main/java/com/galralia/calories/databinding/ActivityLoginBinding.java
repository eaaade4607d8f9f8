/*
 * Collects the ten child views of the activity_login layout, including both login buttons, the two
 * BTFInputText fields and the toolbar, into final fields alongside the ConstraintLayout root.
 * inflate creates the view tree and hands it to bind, which runs the ten lookups in declaration
 * order. The first lookup that returns null stops the sequence and becomes a NullPointerException
 * carrying that view's resource name. Otherwise the private constructor receives every view at
 * once, so no field is ever null.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.common.view.BTFInputText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it, and bind sets it to the root it was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbLogin;

  @NonNull
  public final AppCompatButton acbLoginFacebook;

  @NonNull
  public final BTFInputText b2gItEmailOrUser;

  @NonNull
  public final BTFInputText b2gItPassword;

  @NonNull
  public final ConstraintLayout clInputs;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvForgot;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbLogin, @NonNull AppCompatButton acbLoginFacebook,
      @NonNull BTFInputText b2gItEmailOrUser, @NonNull BTFInputText b2gItPassword,
      @NonNull ConstraintLayout clInputs, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llButtons, @NonNull ProgressBar progressBarLoading,
      @NonNull Toolbar toolbar, @NonNull TextView tvForgot) {
    this.rootView = rootView;
    this.acbLogin = acbLogin;
    this.acbLoginFacebook = acbLoginFacebook;
    this.b2gItEmailOrUser = b2gItEmailOrUser;
    this.b2gItPassword = b2gItPassword;
    this.clInputs = clInputs;
    this.ivLogo = ivLogo;
    this.llButtons = llButtons;
    this.progressBarLoading = progressBarLoading;
    this.toolbar = toolbar;
    this.tvForgot = tvForgot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes yield no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a parent, if present, only supplies LayoutParams for the
    // root. addView below attaches it, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every null check breaks out of this block, leaving id set to the view that failed; the
    // return at its end is reached only when all ten views exist.
    missingId: {
      id = R.id.acb_login;
      AppCompatButton acbLogin = ViewBindings.findChildViewById(rootView, id);
      if (acbLogin == null) {
        break missingId;
      }

      id = R.id.acb_login_facebook;
      AppCompatButton acbLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (acbLoginFacebook == null) {
        break missingId;
      }

      id = R.id.b2g_it_email_or_user;
      BTFInputText b2gItEmailOrUser = ViewBindings.findChildViewById(rootView, id);
      if (b2gItEmailOrUser == null) {
        break missingId;
      }

      id = R.id.b2g_it_password;
      BTFInputText b2gItPassword = ViewBindings.findChildViewById(rootView, id);
      if (b2gItPassword == null) {
        break missingId;
      }

      id = R.id.cl_inputs;
      ConstraintLayout clInputs = ViewBindings.findChildViewById(rootView, id);
      if (clInputs == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // The generic result is cast to the type of the variable it is assigned to. A view under
      // R.id.toolbar that is not an androidx Toolbar therefore throws ClassCastException here
      // rather than being reported as missing, and the same holds for each lookup.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      // The root cast runs after all ten lookups, so a root that is not a ConstraintLayout is
      // detected only when every child was found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, acbLogin, acbLoginFacebook,
          b2gItEmailOrUser, b2gItPassword, clInputs, ivLogo, llButtons, progressBarLoading, toolbar,
          tvForgot);
    }
    // getResourceName gives the full name, for example "com.galralia.calories:id/tv_forgot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
