/*
 * Binds a settings list layout whose root is a RecyclerView, so getRoot and list return the same
 * object. Both inflate methods pass the inflated root to bind. bind rejects null, casts the view
 * and wraps it, with no search for child ids.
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

public final class FragmentItemsettingsListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Not a child view: bind assigns it the root itself.
   */
  @NonNull
  public final RecyclerView list;

  private FragmentItemsettingsListBinding(@NonNull RecyclerView rootView,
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
  public static FragmentItemsettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemsettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the RecyclerView root; addView below handles the
    // attach request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_itemsettings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemsettingsListBinding bind(@NonNull View rootView) {
    // A null view would pass the cast unnoticed and leave both fields null, so it is rejected here
    // by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView fails this cast with ClassCastException.
    RecyclerView list = (RecyclerView) rootView;

    return new FragmentItemsettingsListBinding((RecyclerView) rootView, list);
  }
}
