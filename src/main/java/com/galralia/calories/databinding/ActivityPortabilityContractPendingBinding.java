/*
 * Gives typed access to the activity_portability_contract_pending layout, whose root
 * ConstraintLayout holds a button and a LinearLayout of content. Either inflate method ends in
 * bind. Bind finds both children by ID and builds the binding only when both exist; otherwise it
 * throws a NullPointerException with the missing ID's name.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ActivityPortabilityContractPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bGoToWebview;

  @NonNull
  public final LinearLayout llContentText;

  private ActivityPortabilityContractPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bGoToWebview, @NonNull LinearLayout llContentText) {
    this.rootView = rootView;
    this.bGoToWebview = bGoToWebview;
    this.llContentText = llContentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortabilityContractPendingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortabilityContractPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params for that container,
    // while false leaves attaching to the following step.
    View root = inflater.inflate(R.layout.activity_portability_contract_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortabilityContractPendingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Only two lookups guard this block. If b_go_to_webview is absent, ll_content_text is never
    // searched and the exception names b_go_to_webview.
    missingId: {
      id = R.id.b_go_to_webview;
      Button bGoToWebview = ViewBindings.findChildViewById(rootView, id);
      if (bGoToWebview == null) {
        break missingId;
      }

      id = R.id.ll_content_text;
      LinearLayout llContentText = ViewBindings.findChildViewById(rootView, id);
      if (llContentText == null) {
        break missingId;
      }

      // Reached only when both views were found, so neither public field is null. The cast
      // requires the layout's root to be a ConstraintLayout.
      return new ActivityPortabilityContractPendingBinding((ConstraintLayout) rootView,
          bGoToWebview, llContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
