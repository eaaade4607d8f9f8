/*
 * Binds the item_select_with_subtitle layout, a ConstraintLayout holding one ImageView and two
 * TextViews. inflate builds the layout and hands its root to bind, which looks up the three
 * children in a fixed order and builds the holder only when all are found; otherwise it throws
 * naming the first missing one.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemSelectWithSubtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvSelectSubtitle;

  @NonNull
  public final TextView tvSelectTitle;

  private ItemSelectWithSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvSelectSubtitle,
      @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvSelectSubtitle = tvSelectSubtitle;
    this.tvSelectTitle = tvSelectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectWithSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectWithSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while attachToRoot false keeps the
    // returned view as this layout's root rather than parent.
    View root = inflater.inflate(R.layout.item_select_with_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectWithSubtitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run check, subtitle, title; if both text views are missing, the error names
    // tv_select_subtitle because it is checked first.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_select_subtitle;
      TextView tvSelectSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the layout's top; any other type throws
      // ClassCastException.
      return new ItemSelectWithSubtitleBinding((ConstraintLayout) rootView, ivCheck,
          tvSelectSubtitle, tvSelectTitle);
    }
    // Resolves the numeric id to its full resource name, one ending in id/tv_select_title for
    // example, so the NullPointerException says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
