/*
 * Wraps the available_bettercoins_banner layout so callers get its CardView root and four child
 * views as typed final fields instead of looking them up by ID each time. Both inflate overloads
 * build the view tree and pass its root to bind, which finds every child, checks that each is
 * present and only then calls the private constructor. bind can also be called on its own for a
 * tree that was inflated elsewhere. A binding keeps the views it was built with for its whole
 * life.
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

public final class AvailableBettercoinsBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatImageView ivBettercoin;

  @NonNull
  public final TextView tvAvailableBettercoins;

  @NonNull
  public final TextView tvTitleAvailableBettercoins;

  private AvailableBettercoinsBannerBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivAction, @NonNull AppCompatImageView ivBettercoin,
      @NonNull TextView tvAvailableBettercoins, @NonNull TextView tvTitleAvailableBettercoins) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivBettercoin = ivBettercoin;
    this.tvAvailableBettercoins = tvAvailableBettercoins;
    this.tvTitleAvailableBettercoins = tvTitleAvailableBettercoins;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableBettercoinsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from a container, and false leaves it
    // detached, so the caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableBettercoinsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, so parent is used only to produce layout
    // params for the root; the explicit addView below does any attaching. Either way bind receives
    // the same root, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.available_bettercoins_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableBettercoinsBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_action;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_bettercoin;
      AppCompatImageView ivBettercoin = ViewBindings.findChildViewById(rootView, id);
      if (ivBettercoin == null) {
        break missingId;
      }

      id = R.id.tv_available_bettercoins;
      TextView tvAvailableBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBettercoins == null) {
        break missingId;
      }

      id = R.id.tv_title_available_bettercoins;
      TextView tvTitleAvailableBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAvailableBettercoins == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here, after all four children have already been found.
      return new AvailableBettercoinsBannerBinding((CardView) rootView, ivAction, ivBettercoin,
          tvAvailableBettercoins, tvTitleAvailableBettercoins);
    }
    // id still holds the ID of the lookup that returned null, so getResourceName turns it into a
    // readable "package:id/name" string for the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
