/*
 * Binds shimmer_bettertogether_tabs, whose LinearLayout root must hold two guidelines with ids
 * gl_33 and gl_66. Both inflate overloads end in bind, which looks them up in that order and
 * creates the binding only when both are found.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ShimmerBettertogetherTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline gl33;

  @NonNull
  public final Guideline gl66;

  private ShimmerBettertogetherTabsBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline gl33, @NonNull Guideline gl66) {
    this.rootView = rootView;
    this.gl33 = gl33;
    this.gl66 = gl66;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBettertogetherTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBettertogetherTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_bettertogether_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBettertogetherTabsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If gl_33 exists but gl_66 does not, id has already moved to R.id.gl_66 when the second
      // check breaks, so the message names gl_66.
      id = R.id.gl_33;
      Guideline gl33 = ViewBindings.findChildViewById(rootView, id);
      if (gl33 == null) {
        break missingId;
      }

      id = R.id.gl_66;
      Guideline gl66 = ViewBindings.findChildViewById(rootView, id);
      if (gl66 == null) {
        break missingId;
      }

      // The root here must be a LinearLayout; any other root type throws ClassCastException.
      return new ShimmerBettertogetherTabsBinding((LinearLayout) rootView, gl33, gl66);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
