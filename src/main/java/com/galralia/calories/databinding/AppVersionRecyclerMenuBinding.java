/*
 * Wraps the app_version_recycler_menu layout, a ConstraintLayout root with one required TextView,
 * so callers get that text view as a typed field instead of searching for it. Inflate builds the
 * view and delegates to bind, which does the single lookup.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class AppVersionRecyclerMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVersionApp;

  private AppVersionRecyclerMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvVersionApp) {
    this.rootView = rootView;
    this.tvVersionApp = tvVersionApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppVersionRecyclerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppVersionRecyclerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The view is attached separately below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.app_version_recycler_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppVersionRecyclerMenuBinding bind(@NonNull View rootView) {
    int id = R.id.tv_version_app;
    TextView tvVersionApp = ViewBindings.findChildViewById(rootView, id);
    // With one required view there is no labeled block: a missing id is reported at once by its
    // full resource name, in package:id/entry form.
    if (tvVersionApp == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AppVersionRecyclerMenuBinding((ConstraintLayout) rootView, tvVersionApp);
  }
}
