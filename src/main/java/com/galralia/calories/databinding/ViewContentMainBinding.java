/*
 * Wraps the root view of the view_content_main layout as a RelativeLayout; both inflate overloads
 * end in bind, which does the cast.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.galralia.calories.R;

@SuppressWarnings("unused")
public final class ViewContentMainBinding implements ViewBinding {

  private final RelativeLayout rootView;

  private ViewContentMainBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewContentMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewContentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then attaching by hand keeps the inflated view, not
    // the parent, as the root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewContentMainBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new ViewContentMainBinding((RelativeLayout) rootView);
  }
}
