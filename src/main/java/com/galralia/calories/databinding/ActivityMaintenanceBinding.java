/*
 * Binds the activity_maintenance layout, a ConstraintLayout root whose only bound child is a
 * BTFErrorFullScreen view. bind makes one lookup: if btf_error is not found it throws a
 * NullPointerException with that id's resource name, otherwise it wraps the root and that view.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.designsystem.view.BTFErrorFullScreen;

public final class ActivityMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BTFErrorFullScreen btfError;

  private ActivityMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BTFErrorFullScreen btfError) {
    this.rootView = rootView;
    this.btfError = btfError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btf_error;
      BTFErrorFullScreen btfError = ViewBindings.findChildViewById(rootView, id);
      if (btfError == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException.
      return new ActivityMaintenanceBinding((ConstraintLayout) rootView, btfError);
    }
    // Only the btf_error lookup can break to this point, so it is the one id ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
