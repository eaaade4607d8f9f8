/*
 * Wraps a layout whose root is itself a RecyclerView. Either inflate overload builds the view tree
 * and hands it to bind, which exposes that one view both through getRoot and as list.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galralia.calories.R;

public final class FragmentSuggestedusernameListBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView list;

  private FragmentSuggestedusernameListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestedusernameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestedusernameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attachment happens only in the addView below;
    // if attachToParent is true with a null parent, that call throws.
    View root = inflater.inflate(R.layout.fragment_suggestedusername_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestedusernameListBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming rootView, before the cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and list are the same object, so no lookup by id is needed; a root of any other
    // type fails here with ClassCastException.
    RecyclerView list = (RecyclerView) rootView;

    return new FragmentSuggestedusernameListBinding((RecyclerView) rootView, list);
  }
}
