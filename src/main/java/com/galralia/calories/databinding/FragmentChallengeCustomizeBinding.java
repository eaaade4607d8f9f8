/*
 * Binds the challenge customization layout to typed view references. Either inflate method builds
 * the tree from R.layout.fragment_challenge_customize and hands its root to bind. bind looks up
 * thirteen required children by id and passes them to the private constructor, so it is the only
 * place instances are created. The fields are final and set once, so a binding keeps pointing at
 * the views it found even if the tree changes later. If any required child is absent, bind throws
 * instead of returning a partly filled binding.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChallengeCustomizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bCreateChallenge;

  @NonNull
  public final Button bDismissChallenge;

  @NonNull
  public final MaterialCheckBox cbContentReview;

  /**
   * Outer wrapper of the description field; the editable text sits in inputChallengeDescription,
   * which is a separate reference found under its own id.
   */
  @NonNull
  public final TextInputLayout etChallengeDescription;

  @NonNull
  public final TextInputLayout etChallengeName;

  @NonNull
  public final TextInputEditText inputChallengeDescription;

  @NonNull
  public final TextInputEditText inputChallengeName;

  @NonNull
  public final RecyclerView rvChallengeImages;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChallengeImage;

  @NonNull
  public final TextView tvChallengeSubtitle;

  @NonNull
  public final TextView tvChallengeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance comes from bind, which passes only views it has already checked for
   * null within the same tree.
   */
  private FragmentChallengeCustomizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bCreateChallenge, @NonNull Button bDismissChallenge,
      @NonNull MaterialCheckBox cbContentReview, @NonNull TextInputLayout etChallengeDescription,
      @NonNull TextInputLayout etChallengeName,
      @NonNull TextInputEditText inputChallengeDescription,
      @NonNull TextInputEditText inputChallengeName, @NonNull RecyclerView rvChallengeImages,
      @NonNull Toolbar toolbar, @NonNull TextView tvChallengeImage,
      @NonNull TextView tvChallengeSubtitle, @NonNull TextView tvChallengeTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bCreateChallenge = bCreateChallenge;
    this.bDismissChallenge = bDismissChallenge;
    this.cbContentReview = cbContentReview;
    this.etChallengeDescription = etChallengeDescription;
    this.etChallengeName = etChallengeName;
    this.inputChallengeDescription = inputChallengeDescription;
    this.inputChallengeName = inputChallengeName;
    this.rvChallengeImages = rvChallengeImages;
    this.toolbar = toolbar;
    this.tvChallengeImage = tvChallengeImage;
    this.tvChallengeSubtitle = tvChallengeSubtitle;
    this.tvChallengeTitle = tvChallengeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attachment is always false here and is done by the addView below, so the view is added at
    // most once.
    View root = inflater.inflate(R.layout.fragment_challenge_customize, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeCustomizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id holding
    // the first required view that was not found. The fixed order of the lookups decides which id
    // is reported when several are missing.
    missingId: {
      id = R.id.b_create_challenge;
      Button bCreateChallenge = ViewBindings.findChildViewById(rootView, id);
      if (bCreateChallenge == null) {
        break missingId;
      }

      id = R.id.b_dismiss_challenge;
      Button bDismissChallenge = ViewBindings.findChildViewById(rootView, id);
      if (bDismissChallenge == null) {
        break missingId;
      }

      id = R.id.cb_content_review;
      MaterialCheckBox cbContentReview = ViewBindings.findChildViewById(rootView, id);
      if (cbContentReview == null) {
        break missingId;
      }

      id = R.id.et_challenge_description;
      TextInputLayout etChallengeDescription = ViewBindings.findChildViewById(rootView, id);
      if (etChallengeDescription == null) {
        break missingId;
      }

      id = R.id.et_challenge_name;
      TextInputLayout etChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (etChallengeName == null) {
        break missingId;
      }

      id = R.id.input_challenge_description;
      TextInputEditText inputChallengeDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputChallengeDescription == null) {
        break missingId;
      }

      id = R.id.input_challenge_name;
      TextInputEditText inputChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (inputChallengeName == null) {
        break missingId;
      }

      id = R.id.rv_challenge_images;
      RecyclerView rvChallengeImages = ViewBindings.findChildViewById(rootView, id);
      if (rvChallengeImages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_challenge_image;
      TextView tvChallengeImage = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeImage == null) {
        break missingId;
      }

      id = R.id.tv_challenge_subtitle;
      TextView tvChallengeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_challenge_title;
      TextView tvChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the cast requires the supplied root to be a
      // ConstraintLayout, and any other root class fails here with ClassCastException.
      return new FragmentChallengeCustomizeBinding((ConstraintLayout) rootView, bCreateChallenge,
          bDismissChallenge, cbContentReview, etChallengeDescription, etChallengeName,
          inputChallengeDescription, inputChallengeName, rvChallengeImages, toolbar,
          tvChallengeImage, tvChallengeSubtitle, tvChallengeTitle, tvTitle);
    }
    // Reached only through a break. For example, if b_create_challenge is found but
    // b_dismiss_challenge is not, id still equals R.id.b_dismiss_challenge and getResourceName
    // turns it into the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
