/*
 * Binds the itemsettings_title layout: a RelativeLayout root with one required TextView,
 * item_title. inflate hands the tree to bind, which returns the pair or throws if the title is
 * missing.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemsettingsTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTitle;

  /**
   * The constructor is private, so instances come only from bind. Every field has therefore passed
   * its null check before an object exists.
   */
  private ItemsettingsTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsettingsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsettingsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are separate steps. Passing attachToParent as true with a null
    // parent fails at addView rather than inside the inflater.
    View root = inflater.inflate(R.layout.itemsettings_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsettingsTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If item_title is missing, the exception message ends with ":id/item_title", since that is
      // the only id this block ever sets.
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemsettingsTitleBinding((RelativeLayout) rootView, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
