/*
 * Binds a layout whose root is a CardView holding one ImageView, iv_corporation. inflate builds
 * the tree, adds it to the given parent only when asked, and calls bind, which throws a
 * NullPointerException naming iv_corporation when that view cannot be found.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemAssociatedCorporationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCorporation;

  private ItemAssociatedCorporationBinding(@NonNull CardView rootView,
      @NonNull ImageView ivCorporation) {
    this.rootView = rootView;
    this.ivCorporation = ivCorporation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssociatedCorporationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssociatedCorporationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so with attachToParent false the parent only provides
    // layout params for the root.
    View root = inflater.inflate(R.layout.item_associated_corporation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssociatedCorporationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // The block holds a single lookup, so the error path can only ever report iv_corporation.
    missingId: {
      id = R.id.iv_corporation;
      ImageView ivCorporation = ViewBindings.findChildViewById(rootView, id);
      if (ivCorporation == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView.
      return new ItemAssociatedCorporationBinding((CardView) rootView, ivCorporation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
