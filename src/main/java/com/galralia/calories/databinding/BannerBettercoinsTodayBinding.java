/*
 * Binds the banner_bettercoins_today layout: a ConstraintLayout root holding a button, an image
 * and two text views, all required. Inflating builds the tree and passes it to bind. bind resolves
 * the four children by id in a fixed order. It either returns a holder with final, non-null fields
 * or throws naming the first id it could not find.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class BannerBettercoinsTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDonateCard;

  @NonNull
  public final AppCompatImageView ivBettercoin;

  @NonNull
  public final TextView tvTitleCardBettercoin;

  @NonNull
  public final TextView tvTotalBettercoinsCard;

  /**
   * Only bind calls this, and only after every reference has been checked non-null.
   */
  private BannerBettercoinsTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDonateCard, @NonNull AppCompatImageView ivBettercoin,
      @NonNull TextView tvTitleCardBettercoin, @NonNull TextView tvTotalBettercoinsCard) {
    this.rootView = rootView;
    this.btnDonateCard = btnDonateCard;
    this.ivBettercoin = ivBettercoin;
    this.tvTitleCardBettercoin = tvTitleCardBettercoin;
    this.tvTotalBettercoinsCard = tvTotalBettercoinsCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBettercoinsTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBettercoinsTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the root. Attaching happens only through addView below,
    // only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.banner_bettercoins_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBettercoinsTodayBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view just searched, so the
    // shared throw after the block names exactly that view. For example, if iv_bettercoin is
    // absent, btn_donate_card was already found, and the message carries iv_bettercoin's resource
    // name.
    missingId: {
      id = R.id.btn_donate_card;
      Button btnDonateCard = ViewBindings.findChildViewById(rootView, id);
      if (btnDonateCard == null) {
        break missingId;
      }

      id = R.id.iv_bettercoin;
      AppCompatImageView ivBettercoin = ViewBindings.findChildViewById(rootView, id);
      if (ivBettercoin == null) {
        break missingId;
      }

      id = R.id.tv_title_card_bettercoin;
      TextView tvTitleCardBettercoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCardBettercoin == null) {
        break missingId;
      }

      id = R.id.tv_total_bettercoins_card;
      TextView tvTotalBettercoinsCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBettercoinsCard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise a ClassCastException is
      // thrown.
      return new BannerBettercoinsTodayBinding((ConstraintLayout) rootView, btnDonateCard,
          ivBettercoin, tvTitleCardBettercoin, tvTotalBettercoinsCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
