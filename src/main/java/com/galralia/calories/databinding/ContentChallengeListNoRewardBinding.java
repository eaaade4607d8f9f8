/*
 * Holds the views of the content_challenge_list_no_reward layout, which are the card itself and
 * its single text view, reached through public final fields. inflate inflates the layout detached,
 * optionally adds it to the parent, and then passes it to bind. bind casts the root to
 * MaterialCardView and looks up the text view by id, throwing with the id's resource name if that
 * view is absent.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.google.android.material.card.MaterialCardView;

public final class ContentChallengeListNoRewardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This refers to the root card itself, not a child, because bind passes the same cast root for
   * both this field and rootView.
   */
  @NonNull
  public final MaterialCardView cvChallengeAchieved;

  @NonNull
  public final AppCompatTextView tvChallengeAchieved;

  private ContentChallengeListNoRewardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvChallengeAchieved,
      @NonNull AppCompatTextView tvChallengeAchieved) {
    this.rootView = rootView;
    this.cvChallengeAchieved = cvChallengeAchieved;
    this.tvChallengeAchieved = tvChallengeAchieved;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChallengeListNoRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChallengeListNoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_challenge_list_no_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChallengeListNoRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    MaterialCardView cvChallengeAchieved = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.tv_challenge_achieved;
      AppCompatTextView tvChallengeAchieved = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeAchieved == null) {
        break missingId;
      }

      return new ContentChallengeListNoRewardBinding((MaterialCardView) rootView,
          cvChallengeAchieved, tvChallengeAchieved);
    }
    // For example, when tv_challenge_achieved is missing, id still holds
    // R.id.tv_challenge_achieved, so the message ends with its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
