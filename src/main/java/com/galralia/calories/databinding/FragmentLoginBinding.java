/*
 * Binds the login form layout: email and password input layouts with their edit fields, a login
 * button, a forgot text, a register link, a ConstraintLayout sign-in area, two separators and a
 * label. Both inflate methods pass the inflated root to bind. bind finds thirteen children by id
 * in declaration order and returns a binding only when all are present. Otherwise it throws with
 * the resource name of the first absent id.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the view under btn_login must be that class or a subclass for the
   * lookup assignment to succeed.
   */
  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * Held as a ConstraintLayout container, not a Button, so handling clicks on it works through the
   * layout view itself.
   */
  @NonNull
  public final ConstraintLayout btnOnboardingCoverGoogleSignIn;

  /**
   * The input layout wrapper; the edit field inside it is found separately as inputEmail under its
   * own id.
   */
  @NonNull
  public final TextInputLayout etEmail;

  @NonNull
  public final ImageView idWsIcon;

  @NonNull
  public final TextView idWsText;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputPassword;

  /**
   * Typed only as View, so just View methods apply to these two separators without a cast.
   */
  @NonNull
  public final View separatorRRSSLeft;

  @NonNull
  public final View separatorRRSSRight;

  /**
   * Wrapper for inputPassword, paired the same way etEmail wraps inputEmail.
   */
  @NonNull
  public final TextInputLayout textfieldPassword;

  @NonNull
  public final AppCompatTextView tvForgot;

  @NonNull
  public final TextView tvLinkRegister;

  @NonNull
  public final TextView tvLoginRrssLabel;

  /**
   * Private, so instances come only from bind, after all thirteen views have been located.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin,
      @NonNull ConstraintLayout btnOnboardingCoverGoogleSignIn, @NonNull TextInputLayout etEmail,
      @NonNull ImageView idWsIcon, @NonNull TextView idWsText,
      @NonNull TextInputEditText inputEmail, @NonNull TextInputEditText inputPassword,
      @NonNull View separatorRRSSLeft, @NonNull View separatorRRSSRight,
      @NonNull TextInputLayout textfieldPassword, @NonNull AppCompatTextView tvForgot,
      @NonNull TextView tvLinkRegister, @NonNull TextView tvLoginRrssLabel) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnOnboardingCoverGoogleSignIn = btnOnboardingCoverGoogleSignIn;
    this.etEmail = etEmail;
    this.idWsIcon = idWsIcon;
    this.idWsText = idWsText;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.separatorRRSSLeft = separatorRRSSLeft;
    this.separatorRRSSRight = separatorRRSSRight;
    this.textfieldPassword = textfieldPassword;
    this.tvForgot = tvForgot;
    this.tvLinkRegister = tvLinkRegister;
    this.tvLoginRrssLabel = tvLoginRrssLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; bind always receives the ConstraintLayout root,
    // whether or not it gets attached below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error path below, keeping in id the value that was being
    // searched for.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_onboarding_cover_google_sign_in;
      // The declared type sets the cast target: if the view under this id is not a
      // ConstraintLayout, the assignment throws ClassCastException instead of reporting a missing
      // id.
      ConstraintLayout btnOnboardingCoverGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnOnboardingCoverGoogleSignIn == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputLayout etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.id_ws_icon;
      ImageView idWsIcon = ViewBindings.findChildViewById(rootView, id);
      if (idWsIcon == null) {
        break missingId;
      }

      id = R.id.id_ws_text;
      TextView idWsText = ViewBindings.findChildViewById(rootView, id);
      if (idWsText == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      // Camel-case id names are used as written, so R.id.separatorRRSSLeft must match the layout's
      // id spelling exactly.
      id = R.id.separatorRRSSLeft;
      View separatorRRSSLeft = ViewBindings.findChildViewById(rootView, id);
      if (separatorRRSSLeft == null) {
        break missingId;
      }

      id = R.id.separatorRRSSRight;
      View separatorRRSSRight = ViewBindings.findChildViewById(rootView, id);
      if (separatorRRSSRight == null) {
        break missingId;
      }

      id = R.id.textfield_password;
      TextInputLayout textfieldPassword = ViewBindings.findChildViewById(rootView, id);
      if (textfieldPassword == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      AppCompatTextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tv_link_register;
      TextView tvLinkRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkRegister == null) {
        break missingId;
      }

      id = R.id.tv_login_rrss_label;
      TextView tvLoginRrssLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRrssLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnLogin,
          btnOnboardingCoverGoogleSignIn, etEmail, idWsIcon, idWsText, inputEmail, inputPassword,
          separatorRRSSLeft, separatorRRSSRight, textfieldPassword, tvForgot, tvLinkRegister,
          tvLoginRrssLabel);
    }
    // getResourceName turns the numeric id back into its package-qualified name, so a missing
    // tv_forgot yields a message ending in id/tv_forgot. Only the first absent id in lookup order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
