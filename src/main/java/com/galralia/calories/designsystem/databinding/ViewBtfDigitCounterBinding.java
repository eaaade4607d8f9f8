/*
 * Binds a layout whose root is a FrameLayout holding two TextViews, one for a current value and
 * one for a next value. Callers either call inflate, which builds the layout and hands its root to
 * bind, or call bind on a view inflated elsewhere. bind finds each child by id and stops with a
 * NullPointerException naming the first id it cannot find.
 */
package com.galralia.calories.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.designsystem.R;

public final class ViewBtfDigitCounterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvNextValue;

  private ViewBtfDigitCounterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCurrentValue, @NonNull TextView tvNextValue) {
    this.rootView = rootView;
    this.tvCurrentValue = tvCurrentValue;
    this.tvNextValue = tvNextValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtfDigitCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtfDigitCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind receives the layout's own root. Parent is still passed
    // so the root gets layout params suited to it, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.view_btf_digit_counter, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtfDigitCounterBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_current_value;
      TextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_next_value;
      TextView tvNextValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNextValue == null) {
        break missingId;
      }

      return new ViewBtfDigitCounterBinding((FrameLayout) rootView, tvCurrentValue, tvNextValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
