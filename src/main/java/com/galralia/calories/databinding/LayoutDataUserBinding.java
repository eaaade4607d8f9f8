/*
 * Binds the layout_data_user layout, whose ConstraintLayout root holds a single RecyclerView with
 * id rv_profile_data. inflate builds the tree and passes it to bind, which throws a
 * NullPointerException naming that id if the RecyclerView is absent.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class LayoutDataUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvProfileData;

  private LayoutDataUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvProfileData) {
    this.rootView = rootView;
    this.rvProfileData = rvProfileData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, root LayoutParams from the XML are not applied until the root is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_data_user, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataUserBinding bind(@NonNull View rootView) {
    RecyclerView rvProfileData;
    int id;
    // With one lookup the failure message can only name rv_profile_data; a root that is not a
    // ConstraintLayout fails later, at the cast, with ClassCastException.
    missingId: {
      id = R.id.rv_profile_data;
      rvProfileData = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileData == null) {
        break missingId;
      }

      return new LayoutDataUserBinding((ConstraintLayout) rootView, rvProfileData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
