/*
 * Collects the views of the content_finish_challenge layout, which is rooted in a
 * LinearLayoutCompat and includes an image section bound by its own binding class. Callers get an
 * instance either from inflate, which inflates detached, optionally attaches to parent and calls
 * bind, or from bind on a view they already have. bind checks each id in turn and builds the
 * nested binding for the include. It throws an exception naming the first id that is not found.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.ui.betterworld.view.BTFPeople;

public final class ContentFinishChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BTFPeople btfPeople;

  /**
   * This is a nested binding rather than a View: the include's root is found by id and wrapped by
   * ContentImageChallengeBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final ContentImageChallengeBinding includeImageChallenge;

  @NonNull
  public final AppCompatImageView ivBettercoinReward;

  @NonNull
  public final AppCompatTextView tvBettercoinReward;

  @NonNull
  public final TextView tvDateFinished;

  @NonNull
  public final TextView tvName;

  private ContentFinishChallengeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BTFPeople btfPeople, @NonNull ContentImageChallengeBinding includeImageChallenge,
      @NonNull AppCompatImageView ivBettercoinReward, @NonNull AppCompatTextView tvBettercoinReward,
      @NonNull TextView tvDateFinished, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btfPeople = btfPeople;
    this.includeImageChallenge = includeImageChallenge;
    this.ivBettercoinReward = ivBettercoinReward;
    this.tvBettercoinReward = tvBettercoinReward;
    this.tvDateFinished = tvDateFinished;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFinishChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFinishChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root that bind expects, and a true
    // attachToParent needs parent to be non-null.
    View root = inflater.inflate(R.layout.content_finish_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFinishChallengeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.btf_people;
      BTFPeople btfPeople = ViewBindings.findChildViewById(rootView, id);
      if (btfPeople == null) {
        break missingId;
      }

      id = R.id.include_image_challenge;
      // The include is fetched as a plain View because only its presence is checked here, while
      // its typed children are resolved by the nested bind call below.
      View includeImageChallenge = ViewBindings.findChildViewById(rootView, id);
      if (includeImageChallenge == null) {
        break missingId;
      }
      // This runs before the reward, date and name lookups, so the nested bind executes even when
      // one of those later ids turns out to be missing.
      ContentImageChallengeBinding binding_includeImageChallenge = ContentImageChallengeBinding.bind(includeImageChallenge);

      id = R.id.iv_bettercoin_reward;
      AppCompatImageView ivBettercoinReward = ViewBindings.findChildViewById(rootView, id);
      if (ivBettercoinReward == null) {
        break missingId;
      }

      id = R.id.tv_bettercoin_reward;
      AppCompatTextView tvBettercoinReward = ViewBindings.findChildViewById(rootView, id);
      if (tvBettercoinReward == null) {
        break missingId;
      }

      id = R.id.tv_date_finished;
      TextView tvDateFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFinished == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ContentFinishChallengeBinding((LinearLayoutCompat) rootView, btfPeople,
          binding_includeImageChallenge, ivBettercoinReward, tvBettercoinReward, tvDateFinished,
          tvName);
    }
    // For example, if tv_date_finished is absent, id holds R.id.tv_date_finished and the message
    // ends with that name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
