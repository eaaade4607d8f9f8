/*
 * Binds the itemsettings_small_separator layout. Its RelativeLayout root must contain one
 * RelativeLayout with id rl_expanded; bind returns both, or throws when that child is missing.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemsettingsSmallSeparatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id under the root rather than taken from the root itself, so a layout without
   * rl_expanded cannot be bound at all.
   */
  @NonNull
  public final RelativeLayout rlExpanded;

  private ItemsettingsSmallSeparatorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlExpanded) {
    this.rootView = rootView;
    this.rlExpanded = rlExpanded;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsettingsSmallSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsettingsSmallSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same attach rule holds as in the other bindings: the parent must be non-null when
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.itemsettings_small_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsettingsSmallSeparatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one required child, so the labeled block has a single exit. When the
      // exception is thrown, id can only be R.id.rl_expanded.
      id = R.id.rl_expanded;
      RelativeLayout rlExpanded = ViewBindings.findChildViewById(rootView, id);
      if (rlExpanded == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout's root is changed to any
      // other type.
      return new ItemsettingsSmallSeparatorBinding((RelativeLayout) rootView, rlExpanded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
