/*
 * Binds the shimmer item layout for a group entry, whose root ConstraintLayout doubles as
 * clContentAll. Inflation passes the new root to bind, which takes that root by cast, looks up two
 * RelativeLayout children by id and builds the holder only if both are present. If either child is
 * absent, bind throws a NullPointerException naming the missing id.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ShimmerItemMyGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root rather than found by a child lookup.
   */
  @NonNull
  public final ConstraintLayout clContentAll;

  @NonNull
  public final RelativeLayout cvContentImageGroup;

  @NonNull
  public final RelativeLayout rlContentBtn;

  private ShimmerItemMyGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentAll, @NonNull RelativeLayout cvContentImageGroup,
      @NonNull RelativeLayout rlContentBtn) {
    this.rootView = rootView;
    this.clContentAll = clContentAll;
    this.cvContentImageGroup = cvContentImageGroup;
    this.rlContentBtn = rlContentBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; if attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.shimmer_item_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemMyGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root serves directly as clContentAll, so no lookup or null check is needed. The cast
      // runs before any id is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException here and never reaches the error path below.
      ConstraintLayout clContentAll = (ConstraintLayout) rootView;
      id = R.id.cv_content_image_group;
      RelativeLayout cvContentImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (cvContentImageGroup == null) {
        break missingId;
      }

      id = R.id.rl_content_btn;
      RelativeLayout rlContentBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlContentBtn == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so it appears in the holder
      // under both fields.
      return new ShimmerItemMyGroupBinding((ConstraintLayout) rootView, clContentAll,
          cvContentImageGroup, rlContentBtn);
    }
    // id holds the id whose lookup returned null, resolved to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
