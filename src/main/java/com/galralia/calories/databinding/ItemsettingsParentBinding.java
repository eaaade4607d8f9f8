/*
 * Binds the itemsettings_parent layout: the same title, description and switch as the child row,
 * but without the nested expanded container. inflate builds the tree and hands it to bind. bind
 * resolves the three children by id and returns them with the RelativeLayout root, or throws
 * naming the first child it could not find.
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

public final class ItemsettingsParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final Switch itemSwitch;

  @NonNull
  public final TextView itemTitle;

  private ItemsettingsParentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemDescription, @NonNull Switch itemSwitch, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDescription = itemDescription;
    this.itemSwitch = itemSwitch;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsettingsParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes have no container to build LayoutParams
    // from; whoever adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsettingsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemsettings_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsettingsParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if item_switch is absent, id already holds R.id.item_switch when the break
      // jumps out. The message then ends with ":id/item_switch", and item_title is never searched.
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

      return new ItemsettingsParentBinding((RelativeLayout) rootView, itemDescription, itemSwitch,
          itemTitle);
    }
    // The name is resolved through the root's resources, and only after a lookup has failed, so a
    // successful bind never touches resource names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
