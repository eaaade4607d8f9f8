/*
 * Binds item_step_to_use_partner, a LinearLayout root with two TextViews and two plain Views.
 * inflate builds the layout and passes its root to bind, which resolves all four children in a
 * fixed order; the holder is created only when every one is found, else a NullPointerException
 * names the first absent id.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemStepToUsePartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvStepDescription;

  /**
   * Held as plain View, so any widget type under view_bottom_spacing satisfies bind.
   */
  @NonNull
  public final View viewBottomSpacing;

  @NonNull
  public final View viewTopSpacing;

  private ItemStepToUsePartnerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPosition,
      @NonNull TextView tvStepDescription, @NonNull View viewBottomSpacing,
      @NonNull View viewTopSpacing) {
    this.rootView = rootView;
    this.tvPosition = tvPosition;
    this.tvStepDescription = tvStepDescription;
    this.viewBottomSpacing = viewBottomSpacing;
    this.viewTopSpacing = viewTopSpacing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepToUsePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepToUsePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching yields this layout's root with parent-derived
    // layout params; attachToParent then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_step_to_use_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepToUsePartnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is tv_position, tv_step_description, view_bottom_spacing, view_top_spacing; with both
    // spacing views absent, for example, view_bottom_spacing is reported.
    missingId: {
      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_step_description;
      TextView tvStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDescription == null) {
        break missingId;
      }

      id = R.id.view_bottom_spacing;
      View viewBottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSpacing == null) {
        break missingId;
      }

      id = R.id.view_top_spacing;
      View viewTopSpacing = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSpacing == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; another root type throws ClassCastException.
      return new ItemStepToUsePartnerBinding((LinearLayout) rootView, tvPosition, tvStepDescription,
          viewBottomSpacing, viewTopSpacing);
    }
    // getResourceName yields the full name of the failed id, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
