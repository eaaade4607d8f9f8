/*
 * Binds the card_create_challenge layout, a CardView root holding an image and a text view. The
 * root is exposed twice, through getRoot and as cardCreateChallenge. bind resolves the two
 * children by id before building the holder, and any missing child stops binding with an exception
 * naming its id.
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

public final class CardCreateChallengeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind gets it by casting the root, not by a lookup.
   */
  @NonNull
  public final CardView cardCreateChallenge;

  @NonNull
  public final AppCompatImageView imgBannerDefault;

  @NonNull
  public final AppCompatTextView txtTitle;

  private CardCreateChallengeBinding(@NonNull CardView rootView,
      @NonNull CardView cardCreateChallenge, @NonNull AppCompatImageView imgBannerDefault,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cardCreateChallenge = cardCreateChallenge;
    this.imgBannerDefault = imgBannerDefault;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCreateChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCreateChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_create_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCreateChallengeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is assigned. If the root is not a CardView, a
      // ClassCastException is thrown here and the missing-id path never runs.
      CardView cardCreateChallenge = (CardView) rootView;

      id = R.id.img_banner_default;
      AppCompatImageView imgBannerDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerDefault == null) {
        break missingId;
      }

      // Declared as AppCompatTextView, so a view found under this id must be one, or the
      // assignment throws ClassCastException.
      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new CardCreateChallengeBinding((CardView) rootView, cardCreateChallenge, imgBannerDefault,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
