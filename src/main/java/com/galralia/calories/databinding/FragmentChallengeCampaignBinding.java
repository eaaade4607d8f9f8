/*
 * Inflates or wraps the fragment_challenge_campaign layout and holds its next button, header row,
 * campaign list, toolbar and title. Both inflate overloads end in bind, which checks the five
 * children in order, b_next first and tv_title last. bind returns a holder only when all five are
 * present; otherwise it throws a NullPointerException naming the first one missing.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class FragmentChallengeCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bNext;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvCampaignsList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private FragmentChallengeCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bNext, @NonNull LinearLayout llHeader,
      @NonNull RecyclerView rvCampaignsList, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bNext = bNext;
    this.llHeader = llHeader;
    this.rvCampaignsList = rvCampaignsList;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but left unattached; the attach step below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_challenge_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeCampaignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so when the block is left by break it identifies the
    // failing view; if ll_header is missing, rv_campaigns_list, toolbar and tv_title are not
    // searched.
    missingId: {
      id = R.id.b_next;
      Button bNext = ViewBindings.findChildViewById(rootView, id);
      if (bNext == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rv_campaigns_list;
      RecyclerView rvCampaignsList = ViewBindings.findChildViewById(rootView, id);
      if (rvCampaignsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires a ConstraintLayout root.
      return new FragmentChallengeCampaignBinding((ConstraintLayout) rootView, bNext, llHeader,
          rvCampaignsList, toolbar, tvTitle);
    }
    // The numeric id is resolved to its resource name so the exception names the view, for example
    // the toolbar id when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
