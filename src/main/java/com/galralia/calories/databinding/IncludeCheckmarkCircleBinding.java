/*
 * Binds a small layout whose ConstraintLayout root holds one image and one text. The inflate
 * overloads build the tree and delegate to bind, which finds img_checkmark and then text_checkmark
 * by id. If either is absent it throws a NullPointerException naming the first one missing;
 * otherwise it returns a binding whose getRoot is the inflated root.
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

public final class IncludeCheckmarkCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheckmark;

  @NonNull
  public final TextView textCheckmark;

  private IncludeCheckmarkCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCheckmark, @NonNull TextView textCheckmark) {
    this.rootView = rootView;
    this.imgCheckmark = imgCheckmark;
    this.textCheckmark = textCheckmark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCheckmarkCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCheckmarkCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the single addView below decides attachment; a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.include_checkmark_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCheckmarkCircleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // A break leaves id at the lookup that failed; with both views absent, the message names
    // img_checkmark because it is checked first.
    missingId: {
      id = R.id.img_checkmark;
      ImageView imgCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckmark == null) {
        break missingId;
      }

      id = R.id.text_checkmark;
      TextView textCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (textCheckmark == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException.
      return new IncludeCheckmarkCircleBinding((ConstraintLayout) rootView, imgCheckmark,
          textCheckmark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
