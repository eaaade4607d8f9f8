/*
 * Binds the fragment_identifier layout, rooted in a ConstraintLayout, to twelve typed view fields.
 * inflate builds the tree and passes its root to bind. bind resolves each id in turn and either
 * returns an instance holding every view or throws a NullPointerException naming the first id it
 * could not find. Callers then read and wire views through the public final fields; the class
 * holds no other state.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.designsystem.view.BTFErrorFullScreen;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentIdentifierBinding implements ViewBinding {
  /**
   * Root of the fragment_identifier layout, set from the view bind receives after it is cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BTFErrorFullScreen btfError;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContainerOnboardingIdentifier;

  /**
   * inputIdentifier is a TextInputEditText and textfieldIdentifier a TextInputLayout. Both are
   * bound separately, so the text and the Material field's decoration are reached through
   * different fields.
   */
  @NonNull
  public final TextInputEditText inputIdentifier;

  @NonNull
  public final ImageView ivHelpId;

  @NonNull
  public final ShimmerFrameLayout shimmerOnboardingIdentifier;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textErrorMessage;

  /**
   * Its id is textView_step_two, in mixed case, unlike the snake_case ids around it; R.id uses
   * that exact spelling.
   */
  @NonNull
  public final AppCompatTextView textViewStepTwo;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextInputLayout textfieldIdentifier;

  /**
   * Stores the twelve checked views plus the root and validates nothing itself.
   */
  private FragmentIdentifierBinding(@NonNull ConstraintLayout rootView,
      @NonNull BTFErrorFullScreen btfError, @NonNull Button btnContinue,
      @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clContainerOnboardingIdentifier,
      @NonNull TextInputEditText inputIdentifier, @NonNull ImageView ivHelpId,
      @NonNull ShimmerFrameLayout shimmerOnboardingIdentifier, @NonNull Spinner spinner,
      @NonNull TextView textErrorMessage, @NonNull AppCompatTextView textViewStepTwo,
      @NonNull TextView textViewTitle, @NonNull TextInputLayout textfieldIdentifier) {
    this.rootView = rootView;
    this.btfError = btfError;
    this.btnContinue = btnContinue;
    this.clContainer = clContainer;
    this.clContainerOnboardingIdentifier = clContainerOnboardingIdentifier;
    this.inputIdentifier = inputIdentifier;
    this.ivHelpId = ivHelpId;
    this.shimmerOnboardingIdentifier = shimmerOnboardingIdentifier;
    this.spinner = spinner;
    this.textErrorMessage = textErrorMessage;
    this.textViewStepTwo = textViewStepTwo;
    this.textViewTitle = textViewTitle;
    this.textfieldIdentifier = textfieldIdentifier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentifierBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, which bind needs, not parent;
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_identifier, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in the order written and stops at the first one not found.
   */
  @NonNull
  public static FragmentIdentifierBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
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

      id = R.id.cl_container_onboarding_identifier;
      ConstraintLayout clContainerOnboardingIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (clContainerOnboardingIdentifier == null) {
        break missingId;
      }

      id = R.id.input_identifier;
      // The generic lookup casts to the variable's type, so a view of another type under this id
      // would fail with ClassCastException here.
      TextInputEditText inputIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (inputIdentifier == null) {
        break missingId;
      }

      id = R.id.iv_help_id;
      ImageView ivHelpId = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpId == null) {
        break missingId;
      }

      id = R.id.shimmer_onboarding_identifier;
      ShimmerFrameLayout shimmerOnboardingIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOnboardingIdentifier == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.text_error_message;
      TextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMessage == null) {
        break missingId;
      }

      id = R.id.textView_step_two;
      AppCompatTextView textViewStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewStepTwo == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textfield_identifier;
      TextInputLayout textfieldIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (textfieldIdentifier == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentIdentifierBinding((ConstraintLayout) rootView, btfError, btnContinue,
          clContainer, clContainerOnboardingIdentifier, inputIdentifier, ivHelpId,
          shimmerOnboardingIdentifier, spinner, textErrorMessage, textViewStepTwo, textViewTitle,
          textfieldIdentifier);
    }
    // For example, if btf_error and btn_continue are found but cl_container is not, id is
    // R.id.cl_container, and the message ends with its package:id/cl_container name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
