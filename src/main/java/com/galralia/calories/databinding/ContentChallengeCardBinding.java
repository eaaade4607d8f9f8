/*
 * Wraps a content layout whose root is the app's BTFChallengeCard view and exposes that same view
 * as btfChallengeCard. inflate inflates detached, attaches on request and calls bind, which does
 * no child lookups, only a null check and a cast.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.calories.R;
import com.galralia.calories.ui.bettertogether.challenge.card.BTFChallengeCard;

/**
 * View binding for the {@code content_challenge_card} layout.
 */
public final class ContentChallengeCardBinding implements ViewBinding {
  @NonNull
  private final BTFChallengeCard rootView;

  /**
   * Refers to the same object as rootView; the binding holds no other views.
   */
  @NonNull
  public final BTFChallengeCard btfChallengeCard;

  private ContentChallengeCardBinding(@NonNull BTFChallengeCard rootView,
      @NonNull BTFChallengeCard btfChallengeCard) {
    this.rootView = rootView;
    this.btfChallengeCard = btfChallengeCard;
  }

  @Override
  @NonNull
  public BTFChallengeCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChallengeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChallengeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_challenge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChallengeCardBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check replaces the missing-id path, so a null root
    // fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    BTFChallengeCard btfChallengeCard = (BTFChallengeCard) rootView;

    return new ContentChallengeCardBinding((BTFChallengeCard) rootView, btfChallengeCard);
  }
}
