/*
 * Wraps the activity_authentication layout, whose root FrameLayout is also the only view it
 * exposes, so contentMainAuthentication and getRoot() return the same object. inflate() builds the
 * tree, and bind() wraps it without any child lookups.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.calories.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same instance as rootView, not a child of it.
   */
  @NonNull
  public final FrameLayout contentMainAuthentication;

  private ActivityAuthenticationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentMainAuthentication) {
    this.rootView = rootView;
    this.contentMainAuthentication = contentMainAuthentication;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating so that bind() receives the layout root. A true
    // value with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // A null argument is rejected here, and the exception message names it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout contentMainAuthentication = (FrameLayout) rootView;

    return new ActivityAuthenticationBinding((FrameLayout) rootView, contentMainAuthentication);
  }
}
