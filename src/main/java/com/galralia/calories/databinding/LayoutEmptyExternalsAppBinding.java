/*
 * Binds the layout_empty_externals_app layout, exposing its ConstraintLayout root together with a
 * Button and a TextView. inflate creates the view tree, and bind resolves btn_sync_apps and then
 * tv_content_card. bind builds the binding only if both exist; otherwise a NullPointerException
 * names the first id not found.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class LayoutEmptyExternalsAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSyncApps;

  @NonNull
  public final TextView tvContentCard;

  private LayoutEmptyExternalsAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSyncApps, @NonNull TextView tvContentCard) {
    this.rootView = rootView;
    this.btnSyncApps = btnSyncApps;
    this.tvContentCard = tvContentCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyExternalsAppBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyExternalsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is done by hand below so the inflated root,
    // not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.layout_empty_externals_app, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyExternalsAppBinding bind(@NonNull View rootView) {
    int id;
    // If btn_sync_apps is missing, tv_content_card is not looked up and the message names
    // btn_sync_apps. A view under that id that is not a Button fails with ClassCastException at
    // the assignment.
    missingId: {
      id = R.id.btn_sync_apps;
      Button btnSyncApps = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncApps == null) {
        break missingId;
      }

      id = R.id.tv_content_card;
      TextView tvContentCard = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCard == null) {
        break missingId;
      }

      return new LayoutEmptyExternalsAppBinding((ConstraintLayout) rootView, btnSyncApps,
          tvContentCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
