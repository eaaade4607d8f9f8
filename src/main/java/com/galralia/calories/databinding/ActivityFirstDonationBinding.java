/*
 * Holds typed references to the views of the activity_first_donation layout so an activity can use
 * them without calling findViewById itself. inflate builds the view tree and hands it to bind, and
 * bind can also wrap a tree that already exists. bind resolves every field before the private
 * constructor runs, so a returned binding never holds a null view, and an incomplete layout ends
 * in a NullPointerException instead.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galralia.calories.R;

public final class ActivityFirstDonationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExitTutorial;

  /**
   * Same object as rootView: bind casts the root itself for this field rather than searching for a
   * child, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Guideline guidelineHorizontal05;

  @NonNull
  public final NestedScrollView nsvDisplay;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ViewPager2 vp2SocialCauses;

  private ActivityFirstDonationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExitTutorial, @NonNull ConstraintLayout clContainer,
      @NonNull Guideline guidelineHorizontal05, @NonNull NestedScrollView nsvDisplay,
      @NonNull TextView tvDescription, @NonNull ViewPager2 vp2SocialCauses) {
    this.rootView = rootView;
    this.btnExitTutorial = btnExitTutorial;
    this.clContainer = clContainer;
    this.guidelineHorizontal05 = guidelineHorizontal05;
    this.nsvDisplay = nsvDisplay;
    this.tvDescription = tvDescription;
    this.vp2SocialCauses = vp2SocialCauses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root gets no LayoutParams from its layout_ attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. A given parent still
    // shapes the root's LayoutParams, and addView below does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_first_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstDonationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_exit_tutorial;
      Button btnExitTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnExitTutorial == null) {
        // Jumps past the return with id still set to R.id.btn_exit_tutorial, which the code after
        // the block turns into the error message.
        break missingId;
      }

      // This cast comes after the button lookup, so when the root is not a ConstraintLayout a
      // missing button is still reported first; with the button present, the cast throws
      // ClassCastException here.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.guideline_horizontal_05;
      Guideline guidelineHorizontal05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal05 == null) {
        break missingId;
      }

      id = R.id.nsv_display;
      NestedScrollView nsvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (nsvDisplay == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.vp2_social_causes;
      ViewPager2 vp2SocialCauses = ViewBindings.findChildViewById(rootView, id);
      if (vp2SocialCauses == null) {
        break missingId;
      }

      return new ActivityFirstDonationBinding((ConstraintLayout) rootView, btnExitTutorial,
          clContainer, guidelineHorizontal05, nsvDisplay, tvDescription, vp2SocialCauses);
    }
    // getResourceName returns package:type/entry, for example
    // "com.galralia.calories:id/btn_exit_tutorial".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
