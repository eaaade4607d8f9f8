/*
 * Binds the content_main layout, whose root FrameLayout is also its only exposed view, so
 * getRoot() and contentMain refer to the same object. inflate builds the tree and hands its root
 * to bind, which checks and casts that root without searching for any child.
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

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentMain;

  private ContentMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentMain) {
    this.rootView = rootView;
    this.contentMain = contentMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check gives a null argument a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; a root that is not a FrameLayout throws ClassCastException here.
    FrameLayout contentMain = (FrameLayout) rootView;

    return new ContentMainBinding((FrameLayout) rootView, contentMain);
  }
}
