/*
 * Binds the fragment_sign_up layout to typed fields: several text input fields and their wrappers,
 * error texts, a progress bar and further controls. inflate produces the root view, and bind
 * resolves twenty-five child views in a fixed order, throwing on the first one that is absent.
 * Three of the fields are not plain views but IncludeCheckmarkCircleBinding objects built from
 * included sub-layouts, so callers reach their contents through a nested binding. Every field is
 * assigned once in the private constructor and is final.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Final and with a private constructor, so instances come only from the static bind and inflate
 * methods.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, not Button, so anything done to this control, such as a click
   * listener, is set on the layout itself.
   */
  @NonNull
  public final ConstraintLayout btnOnboardingCoverGoogleSignIn;

  @NonNull
  public final Button btnSignUp;

  /**
   * Typed as TextInputLayout, the material wrapper type, not as an editable text field.
   */
  @NonNull
  public final TextInputLayout etEmail;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references together; it is a
   * helper, not a container holding them.
   */
  @NonNull
  public final Group groupLoginGoogle;

  @NonNull
  public final ImageView idWsIcon;

  @NonNull
  public final TextView idWsText;

  /**
   * Nested binding for an included layout; its own views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final IncludeCheckmarkCircleBinding includeFirstCheckmark;

  @NonNull
  public final IncludeCheckmarkCircleBinding includeSecondCheckmark;

  @NonNull
  public final IncludeCheckmarkCircleBinding includeThirdCheckmark;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputEmailConfirmation;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final LinearLayout layoutContentChecks;

  @NonNull
  public final ProgressBar progressBarLoading;

  /**
   * Typed as plain View, so only View methods are available on these two without a cast.
   */
  @NonNull
  public final View separatorRrssLeft;

  @NonNull
  public final View separatorRrssRight;

  @NonNull
  public final TextView textErrorEmail;

  @NonNull
  public final TextView textErrorEmailConfirmation;

  @NonNull
  public final TextView textPreviousCheckmark;

  @NonNull
  public final TextView textPrivacyPolicy;

  @NonNull
  public final TextView textSignUp;

  @NonNull
  public final AppCompatTextView textViewStepOne;

  @NonNull
  public final TextInputLayout textfieldPassword;

  @NonNull
  public final TextInputLayout tilEmailConfirmation;

  @NonNull
  public final TextView tvLoginRrssLabel;

  /**
   * Takes all twenty-five views in field order, and bind passes them by position. The argument
   * lists there and here must stay in step when a view is added or removed, especially among
   * same-typed neighbours such as the run of TextViews, where a swap would still compile.
   */
  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnOnboardingCoverGoogleSignIn, @NonNull Button btnSignUp,
      @NonNull TextInputLayout etEmail, @NonNull Group groupLoginGoogle, @NonNull ImageView idWsIcon,
      @NonNull TextView idWsText,
      @NonNull IncludeCheckmarkCircleBinding includeFirstCheckmark,
      @NonNull IncludeCheckmarkCircleBinding includeSecondCheckmark,
      @NonNull IncludeCheckmarkCircleBinding includeThirdCheckmark,
      @NonNull TextInputEditText inputEmail, @NonNull TextInputEditText inputEmailConfirmation,
      @NonNull TextInputEditText inputPassword, @NonNull LinearLayout layoutContentChecks,
      @NonNull ProgressBar progressBarLoading, @NonNull View separatorRrssLeft,
      @NonNull View separatorRrssRight, @NonNull TextView textErrorEmail,
      @NonNull TextView textErrorEmailConfirmation, @NonNull TextView textPreviousCheckmark,
      @NonNull TextView textPrivacyPolicy, @NonNull TextView textSignUp,
      @NonNull AppCompatTextView textViewStepOne, @NonNull TextInputLayout textfieldPassword,
      @NonNull TextInputLayout tilEmailConfirmation, @NonNull TextView tvLoginRrssLabel) {
    this.rootView = rootView;
    this.btnOnboardingCoverGoogleSignIn = btnOnboardingCoverGoogleSignIn;
    this.btnSignUp = btnSignUp;
    this.etEmail = etEmail;
    this.groupLoginGoogle = groupLoginGoogle;
    this.idWsIcon = idWsIcon;
    this.idWsText = idWsText;
    this.includeFirstCheckmark = includeFirstCheckmark;
    this.includeSecondCheckmark = includeSecondCheckmark;
    this.includeThirdCheckmark = includeThirdCheckmark;
    this.inputEmail = inputEmail;
    this.inputEmailConfirmation = inputEmailConfirmation;
    this.inputPassword = inputPassword;
    this.layoutContentChecks = layoutContentChecks;
    this.progressBarLoading = progressBarLoading;
    this.separatorRrssLeft = separatorRrssLeft;
    this.separatorRrssRight = separatorRrssRight;
    this.textErrorEmail = textErrorEmail;
    this.textErrorEmailConfirmation = textErrorEmailConfirmation;
    this.textPreviousCheckmark = textPreviousCheckmark;
    this.textPrivacyPolicy = textPrivacyPolicy;
    this.textSignUp = textSignUp;
    this.textViewStepOne = textViewStepOne;
    this.textfieldPassword = textfieldPassword;
    this.tilEmailConfirmation = tilEmailConfirmation;
    this.tvLoginRrssLabel = tvLoginRrssLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false and handled below with addView, which requires
    // a non-null parent when it is true.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup; whichever lookup breaks out leaves its ID in id for
    // the message after this block.
    missingId: {
      id = R.id.btn_onboarding_cover_google_sign_in;
      // findChildViewById is generic: if the view at an ID is of another class, the assignment to
      // the declared type throws ClassCastException rather than taking the missing-ID path.
      ConstraintLayout btnOnboardingCoverGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnOnboardingCoverGoogleSignIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputLayout etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.group_login_google;
      Group groupLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (groupLoginGoogle == null) {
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

      // Included layouts are first found as plain View and checked for null, then wrapped, so
      // IncludeCheckmarkCircleBinding.bind is never handed null.
      id = R.id.include_first_checkmark;
      View includeFirstCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (includeFirstCheckmark == null) {
        break missingId;
      }
      // The nested bind runs at once, in the middle of the outer sequence, so any failure inside
      // it surfaces before input_email and later IDs are looked up.
      IncludeCheckmarkCircleBinding binding_includeFirstCheckmark = IncludeCheckmarkCircleBinding.bind(includeFirstCheckmark);

      id = R.id.include_second_checkmark;
      View includeSecondCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (includeSecondCheckmark == null) {
        break missingId;
      }
      // Each of the three includes gets its own IncludeCheckmarkCircleBinding instance, even
      // though they share one binding class.
      IncludeCheckmarkCircleBinding binding_includeSecondCheckmark = IncludeCheckmarkCircleBinding.bind(includeSecondCheckmark);

      id = R.id.include_third_checkmark;
      View includeThirdCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (includeThirdCheckmark == null) {
        break missingId;
      }
      IncludeCheckmarkCircleBinding binding_includeThirdCheckmark = IncludeCheckmarkCircleBinding.bind(includeThirdCheckmark);

      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_email_confirmation;
      TextInputEditText inputEmailConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailConfirmation == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.layout_content_checks;
      LinearLayout layoutContentChecks = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentChecks == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // Looked up as View, so a view of any type at this ID, and at the one below, satisfies the
      // lookup.
      id = R.id.separator_rrss_left;
      View separatorRrssLeft = ViewBindings.findChildViewById(rootView, id);
      if (separatorRrssLeft == null) {
        break missingId;
      }

      id = R.id.separator_rrss_right;
      View separatorRrssRight = ViewBindings.findChildViewById(rootView, id);
      if (separatorRrssRight == null) {
        break missingId;
      }

      id = R.id.text_error_email;
      TextView textErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (textErrorEmail == null) {
        break missingId;
      }

      id = R.id.text_error_email_confirmation;
      TextView textErrorEmailConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (textErrorEmailConfirmation == null) {
        break missingId;
      }

      id = R.id.text_previous_checkmark;
      TextView textPreviousCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (textPreviousCheckmark == null) {
        break missingId;
      }

      id = R.id.text_privacy_policy;
      TextView textPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.text_sign_up;
      TextView textSignUp = ViewBindings.findChildViewById(rootView, id);
      if (textSignUp == null) {
        break missingId;
      }

      id = R.id.textView_step_one;
      AppCompatTextView textViewStepOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewStepOne == null) {
        break missingId;
      }

      id = R.id.textfield_password;
      TextInputLayout textfieldPassword = ViewBindings.findChildViewById(rootView, id);
      if (textfieldPassword == null) {
        break missingId;
      }

      id = R.id.til_email_confirmation;
      TextInputLayout tilEmailConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailConfirmation == null) {
        break missingId;
      }

      id = R.id.tv_login_rrss_label;
      TextView tvLoginRrssLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRrssLabel == null) {
        break missingId;
      }

      // All twenty-five lookups have succeeded at this point. The root is cast to
      // ConstraintLayout, which throws ClassCastException for any other root type, and the three
      // nested bindings are passed in place of their raw views.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, btnOnboardingCoverGoogleSignIn,
          btnSignUp, etEmail, groupLoginGoogle, idWsIcon, idWsText, binding_includeFirstCheckmark,
          binding_includeSecondCheckmark, binding_includeThirdCheckmark, inputEmail,
          inputEmailConfirmation, inputPassword, layoutContentChecks, progressBarLoading,
          separatorRrssLeft, separatorRrssRight, textErrorEmail, textErrorEmailConfirmation,
          textPreviousCheckmark, textPrivacyPolicy, textSignUp, textViewStepOne, textfieldPassword,
          tilEmailConfirmation, tvLoginRrssLabel);
    }
    // Reports the ID left in id, for example "com.galralia.calories:id/tv_login_rrss_label",
    // instead of returning a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
