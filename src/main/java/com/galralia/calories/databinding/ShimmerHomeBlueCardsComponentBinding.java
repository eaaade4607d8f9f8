/*
 * Binds the R.layout.shimmer_home_blue_cards_component tree, keeping its LinearLayoutCompat root
 * and five views found by ID. inflate creates the tree and passes it to bind. bind looks the IDs
 * up in field order and stops at the first absent one with a NullPointerException that names it.
 * Otherwise it builds the binding through the private constructor, and the fields do not change
 * after that.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ShimmerHomeBlueCardsComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView btnD;

  @NonNull
  public final CardView c1;

  @NonNull
  public final Guideline g8;

  @NonNull
  public final AppCompatImageView iv;

  /**
   * Typed as plain View, so any view class under R.id.tv_title_card_bettercoin is accepted; a
   * caller that needs a narrower type must cast it.
   */
  @NonNull
  public final View tvTitleCardBettercoin;

  private ShimmerHomeBlueCardsComponentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView btnD, @NonNull CardView c1, @NonNull Guideline g8,
      @NonNull AppCompatImageView iv, @NonNull View tvTitleCardBettercoin) {
    this.rootView = rootView;
    this.btnD = btnD;
    this.c1 = c1;
    this.g8 = g8;
    this.iv = iv;
    this.tvTitleCardBettercoin = tvTitleCardBettercoin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomeBlueCardsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeBlueCardsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout parameters and leaves
    // the add to the check below.
    View root = inflater.inflate(R.layout.shimmer_home_blue_cards_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeBlueCardsComponentBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the shared error path. id is reassigned before each lookup, so
    // it names the one that failed: if only tv_title_card_bettercoin is absent, the four earlier
    // lookups succeed and the message names that ID.
    missingId: {
      id = R.id.btn_d;
      CardView btnD = ViewBindings.findChildViewById(rootView, id);
      if (btnD == null) {
        break missingId;
      }

      id = R.id.c1;
      CardView c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.g8;
      Guideline g8 = ViewBindings.findChildViewById(rootView, id);
      if (g8 == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_title_card_bettercoin;
      View tvTitleCardBettercoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCardBettercoin == null) {
        break missingId;
      }

      // The root cast runs last, so a missing view is reported before a root of the wrong class
      // would throw ClassCastException.
      return new ShimmerHomeBlueCardsComponentBinding((LinearLayoutCompat) rootView, btnD, c1, g8,
          iv, tvTitleCardBettercoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
