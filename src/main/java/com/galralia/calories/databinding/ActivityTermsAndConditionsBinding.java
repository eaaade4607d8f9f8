/*
 * Binds the views of the activity_terms_and_conditions layout to final typed fields. inflate
 * creates the tree and passes it to bind, which looks up seven child ids in order. The private
 * constructor builds the binding only when all seven are found, and otherwise the first missing id
 * is reported in a NullPointerException. The fields include two classes from the app's design
 * system and a ShimmerFrameLayout, so those exact classes must sit under these ids in the layout.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BTFErrorFullScreen btfError;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Typed as ShimmerFrameLayout from the shimmer library. The binding only references it and never
   * starts or stops an animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerTermsAndPolity;

  /**
   * R.id.toolbar is also used by the other layouts shown here, but in this one bind requires it to
   * be a BTFToolbarOnboarding. A different class under that id fails with a ClassCastException at
   * the lookup.
   */
  @NonNull
  public final BTFToolbarOnboarding toolbar;

  @NonNull
  public final TextView tvFirstDescription;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvLink;

  private ActivityTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BTFErrorFullScreen btfError, @NonNull ConstraintLayout clContainer,
      @NonNull ShimmerFrameLayout shimmerTermsAndPolity,
      @NonNull BTFToolbarOnboarding toolbar, @NonNull TextView tvFirstDescription,
      @NonNull TextView tvFirstTitle, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.btfError = btfError;
    this.clContainer = clContainer;
    this.shimmerTermsAndPolity = shimmerTermsAndPolity;
    this.toolbar = toolbar;
    this.tvFirstDescription = tvFirstDescription;
    this.tvFirstTitle = tvFirstTitle;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is returned and bound. parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: here btf_error is
      // checked first, so it wins.
      id = R.id.btf_error;
      BTFErrorFullScreen btfError = ViewBindings.findChildViewById(rootView, id);
      if (btfError == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_terms_and_polity;
      ShimmerFrameLayout shimmerTermsAndPolity = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTermsAndPolity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BTFToolbarOnboarding toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_first_description;
      TextView tvFirstDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDescription == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all seven lookups succeed.
      return new ActivityTermsAndConditionsBinding((ConstraintLayout) rootView, btfError,
          clContainer, shimmerTermsAndPolity, toolbar, tvFirstDescription, tvFirstTitle, tvLink);
    }
    // A failed first lookup produces a message ending in id/btf_error, the resource's full entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
