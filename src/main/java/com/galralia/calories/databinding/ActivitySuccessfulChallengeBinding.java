/*
 * Binds the successful challenge layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout, to typed fields. inflate builds the tree from
 * R.layout.activity_successful_challenge and hands its root to bind. bind resolves eleven child
 * IDs in order and passes them to the private constructor, and getRoot returns the scroll view
 * typed as NestedScrollView. If any ID is not found, bind throws a NullPointerException naming it,
 * so every public field of a returned instance holds a view.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ActivitySuccessfulChallengeBinding implements ViewBinding {
  /**
   * The scroll view at the top of the tree. Every other field is a view somewhere below it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnGoToChallenge;

  /**
   * Found by lookup, unlike the root, so this ConstraintLayout must be a descendant carrying
   * cl_content_display.
   */
  @NonNull
  public final ConstraintLayout clContentDisplay;

  @NonNull
  public final Guideline glHorizontal50;

  @NonNull
  public final AppCompatImageView ivChallengeBadge;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvChallengeComplete;

  /**
   * Typed as AppCompatTextView, so the view with this ID must be an AppCompatTextView or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvShared;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalBettercoins;

  @NonNull
  public final TextView tvTotalDonation;

  /**
   * Private, so instances come only from bind. The argument order in bind's final call must match
   * these parameters, since several share the TextView type.
   */
  private ActivitySuccessfulChallengeBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnGoToChallenge, @NonNull ConstraintLayout clContentDisplay,
      @NonNull Guideline glHorizontal50, @NonNull AppCompatImageView ivChallengeBadge,
      @NonNull ImageView ivClose, @NonNull LinearLayout llInfo,
      @NonNull TextView tvChallengeComplete, @NonNull AppCompatTextView tvShared,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvTotalBettercoins,
      @NonNull TextView tvTotalDonation) {
    this.rootView = rootView;
    this.btnGoToChallenge = btnGoToChallenge;
    this.clContentDisplay = clContentDisplay;
    this.glHorizontal50 = glHorizontal50;
    this.ivChallengeBadge = ivChallengeBadge;
    this.ivClose = ivClose;
    this.llInfo = llInfo;
    this.tvChallengeComplete = tvChallengeComplete;
    this.tvShared = tvShared;
    this.tvTitle = tvTitle;
    this.tvTotalBettercoins = tvTotalBettercoins;
    this.tvTotalDonation = tvTotalDonation;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessfulChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView, not through the inflater. attachToParent true needs a
   * non-null parent, or the call throws a NullPointerException.
   */
  @NonNull
  public static ActivitySuccessfulChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the scroll view root itself, which bind casts to
    // NestedScrollView.
    View root = inflater.inflate(R.layout.activity_successful_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException for the first absent ID. If the root is not a NestedScrollView,
   * the cast throws a ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static ActivitySuccessfulChallengeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that returned null.
    // Example: if ll_info is absent, the first five views are found and the exception names
    // ll_info.
    missingId: {
      id = R.id.btn_go_to_challenge;
      Button btnGoToChallenge = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToChallenge == null) {
        break missingId;
      }

      id = R.id.cl_content_display;
      ConstraintLayout clContentDisplay = ViewBindings.findChildViewById(rootView, id);
      if (clContentDisplay == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_50;
      Guideline glHorizontal50 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal50 == null) {
        break missingId;
      }

      id = R.id.iv_challenge_badge;
      AppCompatImageView ivChallengeBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeBadge == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_challenge_complete;
      TextView tvChallengeComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeComplete == null) {
        break missingId;
      }

      id = R.id.tv_shared;
      AppCompatTextView tvShared = ViewBindings.findChildViewById(rootView, id);
      if (tvShared == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_bettercoins;
      AppCompatTextView tvTotalBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBettercoins == null) {
        break missingId;
      }

      id = R.id.tv_total_donation;
      TextView tvTotalDonation = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDonation == null) {
        break missingId;
      }

      // The only normal exit, reached when all eleven lookups returned views.
      return new ActivitySuccessfulChallengeBinding((NestedScrollView) rootView, btnGoToChallenge,
          clContentDisplay, glHorizontal50, ivChallengeBadge, ivClose, llInfo, tvChallengeComplete,
          tvShared, tvTitle, tvTotalBettercoins, tvTotalDonation);
    }
    // Names the first missing view in lookup order, for example
    // com.galralia.calories:id/btn_go_to_challenge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
