/*
 * Binds the item_externals_apps layout, which combines its own views with an included layout
 * exposed as a nested LayoutEmptyExternalsAppBinding. inflate builds the tree and calls bind. bind
 * resolves each child by id, binds the included view through the nested class's bind, and then
 * builds the holder. A child absent from the tree stops binding with an exception naming its id,
 * and the root must be a ConstraintLayout. The nested binding is created once in bind and shared
 * through the includeEmptyList field.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemExternalsAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentRegisterManualHabit;

  /**
   * Nested binding for the included layout, so the include's children are reached through this
   * field rather than directly on this class.
   */
  @NonNull
  public final LayoutEmptyExternalsAppBinding includeEmptyList;

  @NonNull
  public final ImageView ivAddHabit;

  @NonNull
  public final ImageView ivGoTo;

  @NonNull
  public final LinearLayout llContentExternalsApp;

  @NonNull
  public final TextView tvRegisterManualHabit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * Receives the nested binding, not the raw include view, so callers never bind the include
   * themselves.
   */
  private ItemExternalsAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentRegisterManualHabit,
      @NonNull LayoutEmptyExternalsAppBinding includeEmptyList, @NonNull ImageView ivAddHabit,
      @NonNull ImageView ivGoTo, @NonNull LinearLayout llContentExternalsApp,
      @NonNull TextView tvRegisterManualHabit, @NonNull TextView tvTitle,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.clContentRegisterManualHabit = clContentRegisterManualHabit;
    this.includeEmptyList = includeEmptyList;
    this.ivAddHabit = ivAddHabit;
    this.ivGoTo = ivGoTo;
    this.llContentExternalsApp = llContentExternalsApp;
    this.tvRegisterManualHabit = tvRegisterManualHabit;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExternalsAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExternalsAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_externals_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other children, the include is checked twice: first that its root exists here, then
   * by the nested bind against the include's own children.
   */
  @NonNull
  public static ItemExternalsAppsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.cl_content_register_manual_habit;
      ConstraintLayout clContentRegisterManualHabit = ViewBindings.findChildViewById(rootView, id);
      if (clContentRegisterManualHabit == null) {
        break missingId;
      }

      id = R.id.include_empty_list;
      View includeEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyList == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind surfaces ahead of
      // any later missing id such as iv_add_habit.
      LayoutEmptyExternalsAppBinding binding_includeEmptyList = LayoutEmptyExternalsAppBinding.bind(includeEmptyList);

      id = R.id.iv_add_habit;
      ImageView ivAddHabit = ViewBindings.findChildViewById(rootView, id);
      if (ivAddHabit == null) {
        break missingId;
      }

      id = R.id.iv_go_to;
      ImageView ivGoTo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTo == null) {
        break missingId;
      }

      id = R.id.ll_content_externals_app;
      LinearLayout llContentExternalsApp = ViewBindings.findChildViewById(rootView, id);
      if (llContentExternalsApp == null) {
        break missingId;
      }

      id = R.id.tv_register_manual_habit;
      TextView tvRegisterManualHabit = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterManualHabit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // Declared as View, so only the presence of the id is checked, not the widget type.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new ItemExternalsAppsBinding((ConstraintLayout) rootView, clContentRegisterManualHabit,
          binding_includeEmptyList, ivAddHabit, ivGoTo, llContentExternalsApp, tvRegisterManualHabit,
          tvTitle, viewSeparator);
    }
    // id holds whichever lookup failed here; an exception thrown by the nested bind never reaches
    // this line because it leaves the method from that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
