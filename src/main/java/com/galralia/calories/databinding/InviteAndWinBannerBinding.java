/*
 * Binds the invite_and_win_banner layout, a CardView root holding two AppCompatImageViews and a
 * title TextView. It can be inflated on its own, or built by FragmentBetterCoinBinding.bind from
 * the view included there under include_invite_and_win_banner. bind looks up iv_action, iv_gift
 * and tv_title_invite_and_win in that order and throws a NullPointerException naming the first one
 * missing. That exception then also escapes from the outer binding's bind.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class InviteAndWinBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final TextView tvTitleInviteAndWin;

  private InviteAndWinBannerBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivAction,
      @NonNull AppCompatImageView ivGift, @NonNull TextView tvTitleInviteAndWin) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivGift = ivGift;
    this.tvTitleInviteAndWin = tvTitleInviteAndWin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteAndWinBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteAndWinBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the CardView root is returned; when attachToParent is true it is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.invite_and_win_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteAndWinBannerBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    // For example, if iv_action is found but iv_gift is not, id holds iv_gift and
    // tv_title_invite_and_win is never looked up.
    missingId: {
      id = R.id.iv_action;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_title_invite_and_win;
      TextView tvTitleInviteAndWin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInviteAndWin == null) {
        break missingId;
      }

      // The cast needs a CardView root; when this runs from FragmentBetterCoinBinding, the
      // included view itself must be a CardView or a ClassCastException follows.
      return new InviteAndWinBannerBinding((CardView) rootView, ivAction, ivGift, tvTitleInviteAndWin);
    }
    // The resource name in package:id/entry form tells which of the three banner views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
