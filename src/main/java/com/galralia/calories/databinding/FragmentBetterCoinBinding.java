/*
 * Holds typed references to the views of the fragment_better_coin layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up nine
 * ids below the root and wraps the two included banners in their own binding objects. It throws a
 * NullPointerException naming the first id it cannot find. Once built, every field is final and
 * keeps pointing at the same view objects for as long as the binding is held.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galralia.calories.R;
import com.galralia.calories.common.view.BTFToolbar;
import com.galralia.calories.designsystem.view.BTFErrorFullScreen;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentBetterCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager b2gVpHomeCoin;

  @NonNull
  public final BTFErrorFullScreen btfError;

  @NonNull
  public final ConstraintLayout clContentAll;

  @NonNull
  public final ConstraintLayout clContentBannerSyncApp;

  /**
   * Binding for the included banner, built by AvailableBettercoinsBannerBinding.bind on the view
   * found under include_bettercoins_banner; the banner's own children are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final AvailableBettercoinsBannerBinding includeBettercoinsBanner;

  /**
   * Binding for the included invite banner, built by InviteAndWinBannerBinding.bind, which in turn
   * requires iv_action, iv_gift and tv_title_invite_and_win inside that included view.
   */
  @NonNull
  public final InviteAndWinBannerBinding includeInviteAndWinBanner;

  @NonNull
  public final ImageButton ivCloseDialog;

  @NonNull
  public final DotsIndicator pagerIndicator;

  @NonNull
  public final BTFToolbar vContentToolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentBetterCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager b2gVpHomeCoin,
      @NonNull BTFErrorFullScreen btfError, @NonNull ConstraintLayout clContentAll,
      @NonNull ConstraintLayout clContentBannerSyncApp,
      @NonNull AvailableBettercoinsBannerBinding includeBettercoinsBanner,
      @NonNull InviteAndWinBannerBinding includeInviteAndWinBanner, @NonNull ImageButton ivCloseDialog,
      @NonNull DotsIndicator pagerIndicator, @NonNull BTFToolbar vContentToolbar) {
    this.rootView = rootView;
    this.b2gVpHomeCoin = b2gVpHomeCoin;
    this.btfError = btfError;
    this.clContentAll = clContentAll;
    this.clContentBannerSyncApp = clContentBannerSyncApp;
    this.includeBettercoinsBanner = includeBettercoinsBanner;
    this.includeInviteAndWinBanner = includeInviteAndWinBanner;
    this.ivCloseDialog = ivCloseDialog;
    this.pagerIndicator = pagerIndicator;
    this.vContentToolbar = vContentToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetterCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and its layout_ attributes get no
    // parent to build LayoutParams from; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetterCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. That way inflate returns the layout's
    // own root, not parent, while parent still supplies the LayoutParams type; the child is then
    // added by hand. A true attachToParent needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_better_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetterCoinBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if btf_error is absent,
    // cl_content_all and every later id are never looked up, and the message names btf_error.
    missingId: {
      id = R.id.b2g_vp_home_coin;
      ViewPager b2gVpHomeCoin = ViewBindings.findChildViewById(rootView, id);
      if (b2gVpHomeCoin == null) {
        break missingId;
      }

      id = R.id.btf_error;
      BTFErrorFullScreen btfError = ViewBindings.findChildViewById(rootView, id);
      if (btfError == null) {
        break missingId;
      }

      id = R.id.cl_content_all;
      ConstraintLayout clContentAll = ViewBindings.findChildViewById(rootView, id);
      if (clContentAll == null) {
        break missingId;
      }

      id = R.id.cl_content_banner_sync_app;
      ConstraintLayout clContentBannerSyncApp = ViewBindings.findChildViewById(rootView, id);
      if (clContentBannerSyncApp == null) {
        break missingId;
      }

      id = R.id.include_bettercoins_banner;
      View includeBettercoinsBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBettercoinsBanner == null) {
        break missingId;
      }
      AvailableBettercoinsBannerBinding binding_includeBettercoinsBanner = AvailableBettercoinsBannerBinding.bind(includeBettercoinsBanner);

      id = R.id.include_invite_and_win_banner;
      View includeInviteAndWinBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeInviteAndWinBanner == null) {
        break missingId;
      }
      // InviteAndWinBannerBinding.bind throws its own NullPointerException if one of its three
      // children is missing, and this happens before iv_close_dialog and the later ids are
      // checked.
      InviteAndWinBannerBinding binding_includeInviteAndWinBanner = InviteAndWinBannerBinding.bind(includeInviteAndWinBanner);

      id = R.id.iv_close_dialog;
      ImageButton ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      DotsIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.v_content_toolbar;
      BTFToolbar vContentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vContentToolbar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; the lookups above never check
      // the root's own type, so another root type only fails here, with ClassCastException.
      return new FragmentBetterCoinBinding((ConstraintLayout) rootView, b2gVpHomeCoin, btfError, clContentAll,
          clContentBannerSyncApp, binding_includeBettercoinsBanner, binding_includeInviteAndWinBanner,
          ivCloseDialog, pagerIndicator, vContentToolbar);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the message; for
    // example, the name ends in id/pager_indicator when the dots indicator is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
