/*
 * Binds the dismiss-challenge layout, rooted in a ConstraintLayout, to five required children: a
 * list, a shimmer container, a toolbar and two text views. inflate creates the tree from
 * R.layout.fragment_challenge_dismiss and always routes it through bind. bind looks each id up
 * under the root and builds the binding only when all five are present.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentChallengeDismissBinding implements ViewBinding {
  /**
   * Root view given to bind, exposed through getRoot and cast to ConstraintLayout when the binding
   * is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChallengeParticipants;

  @NonNull
  public final ShimmerFrameLayout shimmerChallengeManager;

  @NonNull
  public final Toolbar toolbarDismissChallenge;

  @NonNull
  public final TextView tvDismissChallengeSubtitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so every instance comes from bind with all five views already checked for null.
   */
  private FragmentChallengeDismissBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChallengeParticipants,
      @NonNull ShimmerFrameLayout shimmerChallengeManager, @NonNull Toolbar toolbarDismissChallenge,
      @NonNull TextView tvDismissChallengeSubtitle, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.rvChallengeParticipants = rvChallengeParticipants;
    this.shimmerChallengeManager = shimmerChallengeManager;
    this.toolbarDismissChallenge = toolbarDismissChallenge;
    this.tvDismissChallengeSubtitle = tvDismissChallengeSubtitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeDismissBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeDismissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment, if requested, happens once
    // through addView.
    View root = inflater.inflate(R.layout.fragment_challenge_dismiss, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeDismissBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in this order, and id is set before each lookup, so a break leaves id naming
    // the first view that is missing.
    missingId: {
      id = R.id.rv_challenge_participants;
      RecyclerView rvChallengeParticipants = ViewBindings.findChildViewById(rootView, id);
      if (rvChallengeParticipants == null) {
        break missingId;
      }

      id = R.id.shimmer_challenge_manager;
      ShimmerFrameLayout shimmerChallengeManager = ViewBindings.findChildViewById(rootView, id);
      if (shimmerChallengeManager == null) {
        break missingId;
      }

      id = R.id.toolbar_dismiss_challenge;
      Toolbar toolbarDismissChallenge = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDismissChallenge == null) {
        break missingId;
      }

      id = R.id.tv_dismiss_challenge_subtitle;
      TextView tvDismissChallengeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissChallengeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new FragmentChallengeDismissBinding((ConstraintLayout) rootView,
          rvChallengeParticipants, shimmerChallengeManager, toolbarDismissChallenge,
          tvDismissChallengeSubtitle, tvToolbarTitle);
    }
    // For example, when only tv_toolbar_title is absent, the first four lookups pass, id equals
    // R.id.tv_toolbar_title, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
