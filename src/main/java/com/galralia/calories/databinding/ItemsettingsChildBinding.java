/*
 * Binds the views of the itemsettings_child layout to typed fields: a RelativeLayout root holding
 * two text views, a switch and a nested RelativeLayout. Either inflate overload builds the view
 * tree and passes it to bind. bind looks up each required child by id and returns a binding that
 * holds all of them, or throws if any one is absent. Callers then reach the views through the
 * fields and do no further lookups.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemsettingsChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final Switch itemSwitch;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RelativeLayout rlExpanded;

  private ItemsettingsChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemDescription, @NonNull Switch itemSwitch, @NonNull TextView itemTitle,
      @NonNull RelativeLayout rlExpanded) {
    this.rootView = rootView;
    this.itemDescription = itemDescription;
    this.itemSwitch = itemSwitch;
    this.itemTitle = itemTitle;
    this.rlExpanded = rlExpanded;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsettingsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsettingsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params. Attachment
    // happens through addView below, which means parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.itemsettings_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsettingsChildBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in a fixed order, and id is set before each lookup. On the first
    // null, the break leaves id naming exactly that missing view, and the ids after it are never
    // searched.
    missingId: {
      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_switch;
      Switch itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.rl_expanded;
      RelativeLayout rlExpanded = ViewBindings.findChildViewById(rootView, id);
      if (rlExpanded == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type makes this
      // line throw ClassCastException.
      return new ItemsettingsChildBinding((RelativeLayout) rootView, itemDescription, itemSwitch,
          itemTitle, rlExpanded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
