/*
 * Binds the activity_error layout, whose LinearLayout root must contain a single
 * BTFErrorFullScreen child with the id btf_error. Both inflate overloads build the layout and pass
 * its root to bind. bind finds that child and constructs the binding, or throws a
 * NullPointerException naming btf_error when it is absent.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.designsystem.view.BTFErrorFullScreen;

public final class ActivityErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BTFErrorFullScreen btfError;

  private ActivityErrorBinding(@NonNull LinearLayout rootView,
      @NonNull BTFErrorFullScreen btfError) {
    this.rootView = rootView;
    this.btfError = btfError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind(). Attaching is done
    // separately, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btf_error;
      BTFErrorFullScreen btfError = ViewBindings.findChildViewById(rootView, id);
      if (btfError == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after btf_error is found. A root of another type
      // throws a ClassCastException here.
      return new ActivityErrorBinding((LinearLayout) rootView, btfError);
    }
    // The only lookup in the block, so any break means btf_error was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
