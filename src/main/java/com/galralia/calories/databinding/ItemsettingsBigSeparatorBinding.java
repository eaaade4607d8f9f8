/*
 * Wraps the itemsettings_big_separator layout, whose only bound view is its RelativeLayout root;
 * bind looks up no children, so no missing-id error can arise.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.calories.R;

public final class ItemsettingsBigSeparatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemsettingsBigSeparatorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsettingsBigSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsettingsBigSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is this layout's top view with parent-derived layout
    // params; attachToParent then needs parent to be non-null.
    View root = inflater.inflate(R.layout.itemsettings_big_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsettingsBigSeparatorBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null would not throw, so the constructor never receives a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a RelativeLayout throws ClassCastException.
    return new ItemsettingsBigSeparatorBinding((RelativeLayout) rootView);
  }
}
