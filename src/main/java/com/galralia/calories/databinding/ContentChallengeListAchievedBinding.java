/*
 * Wraps the content_challenge_list_achieved layout in an object whose final fields hold its card,
 * image view and text view, so callers reach them without repeated lookups. Instances come only
 * from bind, because the constructor is private. bind can be called on an existing view, or
 * reached through inflate, which inflates the layout and then binds it. bind resolves each child
 * by resource id in a fixed order and stops at the first one that is absent, throwing with that
 * id's resource name.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ContentChallengeListAchievedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both, so this field
   * and getRoot return one card.
   */
  @NonNull
  public final CardView cvChallengeAchieved;

  @NonNull
  public final AppCompatImageView ivChallengeAchieved;

  @NonNull
  public final AppCompatTextView tvChallengeAchieved;

  private ContentChallengeListAchievedBinding(@NonNull CardView rootView,
      @NonNull CardView cvChallengeAchieved, @NonNull AppCompatImageView ivChallengeAchieved,
      @NonNull AppCompatTextView tvChallengeAchieved) {
    this.rootView = rootView;
    this.cvChallengeAchieved = cvChallengeAchieved;
    this.ivChallengeAchieved = ivChallengeAchieved;
    this.tvChallengeAchieved = tvChallengeAchieved;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChallengeListAchievedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChallengeListAchievedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the returned view is the layout's own
    // root, which bind needs, while parent still supplies layout params. Attaching is then done by
    // hand, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_challenge_list_achieved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChallengeListAchievedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    CardView cvChallengeAchieved = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.iv_challenge_achieved;
      AppCompatImageView ivChallengeAchieved = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeAchieved == null) {
        break missingId;
      }

      id = R.id.tv_challenge_achieved;
      AppCompatTextView tvChallengeAchieved = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeAchieved == null) {
        break missingId;
      }

      return new ContentChallengeListAchievedBinding((CardView) rootView, cvChallengeAchieved,
          ivChallengeAchieved, tvChallengeAchieved);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
