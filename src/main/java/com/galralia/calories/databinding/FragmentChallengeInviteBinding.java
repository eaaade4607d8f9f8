/*
 * Binds the challenge-invite layout to seven required views: a close button, a participant list, a
 * shimmer container, a search field, a toolbar and two text views. inflate builds the tree from
 * R.layout.fragment_challenge_invite and always hands the root to bind. bind resolves each id
 * under the root in a fixed order and constructs the binding only when none is missing; otherwise
 * it throws naming the first absent id.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentChallengeInviteBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibCloseInvite;

  @NonNull
  public final RecyclerView rvChallengeParticipants;

  @NonNull
  public final ShimmerFrameLayout shimmerChallengeManager;

  /**
   * Typed as the appcompat SearchView, so the view under sv_athletes must be that class for the
   * typed assignment in bind to succeed.
   */
  @NonNull
  public final SearchView svAthletes;

  @NonNull
  public final Toolbar toolbarInviteChallenge;

  @NonNull
  public final TextView tvInviteChallengeSubtitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so every instance comes from bind with all seven views present.
   */
  private FragmentChallengeInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibCloseInvite, @NonNull RecyclerView rvChallengeParticipants,
      @NonNull ShimmerFrameLayout shimmerChallengeManager, @NonNull SearchView svAthletes,
      @NonNull Toolbar toolbarInviteChallenge, @NonNull TextView tvInviteChallengeSubtitle,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ibCloseInvite = ibCloseInvite;
    this.rvChallengeParticipants = rvChallengeParticipants;
    this.shimmerChallengeManager = shimmerChallengeManager;
    this.svAthletes = svAthletes;
    this.toolbarInviteChallenge = toolbarInviteChallenge;
    this.tvInviteChallengeSubtitle = tvInviteChallengeSubtitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; attachment is left to the explicit addView so
    // the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_challenge_invite, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means that, on a break, id identifies the first missing view
    // in this order.
    missingId: {
      id = R.id.ib_close_invite;
      ImageButton ibCloseInvite = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseInvite == null) {
        break missingId;
      }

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

      id = R.id.sv_athletes;
      // The generic lookup result is assigned to SearchView, so a view of another class under this
      // id fails with ClassCastException rather than being reported as missing.
      SearchView svAthletes = ViewBindings.findChildViewById(rootView, id);
      if (svAthletes == null) {
        break missingId;
      }

      id = R.id.toolbar_invite_challenge;
      Toolbar toolbarInviteChallenge = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInviteChallenge == null) {
        break missingId;
      }

      id = R.id.tv_invite_challenge_subtitle;
      TextView tvInviteChallengeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteChallengeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child was found.
      return new FragmentChallengeInviteBinding((ConstraintLayout) rootView, ibCloseInvite,
          rvChallengeParticipants, shimmerChallengeManager, svAthletes, toolbarInviteChallenge,
          tvInviteChallengeSubtitle, tvToolbarTitle);
    }
    // For example, if ib_close_invite exists but rv_challenge_participants does not, id stays
    // R.id.rv_challenge_participants and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
