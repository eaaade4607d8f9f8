/*
 * Exposes the item_challenge_reward layout, whose root is a MaterialCardView holding a reward
 * image, two containers, a medal text, three AppCompat text views and a separator. Inflation ends
 * in bind, which checks eight children in a fixed order and only then calls the private
 * constructor, so every public field refers to a view of this tree. A failure at any lookup stops
 * the search and raises an exception naming the absent id.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemChallengeRewardBinding implements ViewBinding {
  /**
   * A MaterialCardView rather than a layout class, because bind casts the root to that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final LinearLayoutCompat llContentData;

  @NonNull
  public final LinearLayout llMedal;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final AppCompatTextView tvMedalEarned;

  @NonNull
  public final AppCompatTextView tvTotalBettercoins;

  @NonNull
  public final AppCompatTextView tvTotalDonations;

  /**
   * Plain View, so any widget class with the view_separator id matches.
   */
  @NonNull
  public final View viewSeparator;

  private ItemChallengeRewardBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivReward, @NonNull LinearLayoutCompat llContentData,
      @NonNull LinearLayout llMedal, @NonNull TextView tvMedal,
      @NonNull AppCompatTextView tvMedalEarned, @NonNull AppCompatTextView tvTotalBettercoins,
      @NonNull AppCompatTextView tvTotalDonations, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.llContentData = llContentData;
    this.llMedal = llMedal;
    this.tvMedal = tvMedal;
    this.tvMedalEarned = tvMedalEarned;
    this.tvTotalBettercoins = tvTotalBettercoins;
    this.tvTotalDonations = tvTotalDonations;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ItemChallengeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns this layout's root, not the parent; addView then
    // attaches it only on request, so bind always gets the card.
    View root = inflater.inflate(R.layout.item_challenge_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is iv_reward, ll_content_data, ll_medal, tv_medal, tv_medal_earned,
    // tv_total_bettercoins, tv_total_donations, view_separator; only the first gap is reported.
    missingId: {
      id = R.id.iv_reward;
      AppCompatImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.ll_content_data;
      LinearLayoutCompat llContentData = ViewBindings.findChildViewById(rootView, id);
      if (llContentData == null) {
        break missingId;
      }

      id = R.id.ll_medal;
      LinearLayout llMedal = ViewBindings.findChildViewById(rootView, id);
      if (llMedal == null) {
        break missingId;
      }

      id = R.id.tv_medal;
      TextView tvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      // tv_medal and tv_medal_earned are separate ids, each needing its own view in the layout.
      id = R.id.tv_medal_earned;
      AppCompatTextView tvMedalEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalEarned == null) {
        break missingId;
      }

      id = R.id.tv_total_bettercoins;
      AppCompatTextView tvTotalBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBettercoins == null) {
        break missingId;
      }

      id = R.id.tv_total_donations;
      AppCompatTextView tvTotalDonations = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDonations == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view; the cast fails with ClassCastException
      // if the root is not a MaterialCardView.
      return new ItemChallengeRewardBinding((MaterialCardView) rootView, ivReward, llContentData,
          llMedal, tvMedal, tvMedalEarned, tvTotalBettercoins, tvTotalDonations, viewSeparator);
    }
    // E.g. a layout lacking both ll_medal and view_separator reports ll_medal, the third lookup,
    // and the last five are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
