/*
 * Binds the my-medals screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_my_medals and hands its root to bind, which looks up each required child by id
 * and fails on the first one that is absent. Three of the children are included sub-layouts, so
 * bind wraps each one in its own nested binding, while the toolbar and title are held directly.
 * Only bind calls the private constructor, so a caller either gets every field filled or an
 * exception.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ActivityMyMedalsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it with the same view it searched, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included empty-state sub-layout; its views are reached through this nested binding,
   * not as fields here.
   */
  @NonNull
  public final EmptyCaseMyMedalsDisplayBinding includeEmptyCaseMyMedalsDisplay;

  @NonNull
  public final LayoutErrorDataBinding includeErrorViews;

  @NonNull
  public final MyMedalsDisplayBinding includeMyMedalsDisplay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityMyMedalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyCaseMyMedalsDisplayBinding includeEmptyCaseMyMedalsDisplay,
      @NonNull LayoutErrorDataBinding includeErrorViews,
      @NonNull MyMedalsDisplayBinding includeMyMedalsDisplay, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeEmptyCaseMyMedalsDisplay = includeEmptyCaseMyMedalsDisplay;
    this.includeErrorViews = includeErrorViews;
    this.includeMyMedalsDisplay = includeMyMedalsDisplay;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMedalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it only supplies layout params, and bind always
    // receives the layout's own root; attachToParent true needs a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_my_medals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMedalsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first absent id, so only that one is
      // reported even if several are missing.
      View includeEmptyCaseMyMedalsDisplay = ViewBindings.findChildViewById(rootView, R.id.include_empty_case_my_medals_display);
      if (includeEmptyCaseMyMedalsDisplay == null) {
        id = R.id.include_empty_case_my_medals_display;
        break missingId;
      }
      // Only reached once the include was found, so the nested bind never receives null.
      EmptyCaseMyMedalsDisplayBinding binding_includeEmptyCaseMyMedalsDisplay = EmptyCaseMyMedalsDisplayBinding.bind(includeEmptyCaseMyMedalsDisplay);

      View includeErrorViews = ViewBindings.findChildViewById(rootView, R.id.include_error_views);
      if (includeErrorViews == null) {
        id = R.id.include_error_views;
        break missingId;
      }
      LayoutErrorDataBinding binding_includeErrorViews = LayoutErrorDataBinding.bind(includeErrorViews);

      View includeMyMedalsDisplay = ViewBindings.findChildViewById(rootView, R.id.include_my_medals_display);
      if (includeMyMedalsDisplay == null) {
        id = R.id.include_my_medals_display;
        break missingId;
      }
      MyMedalsDisplayBinding binding_includeMyMedalsDisplay = MyMedalsDisplayBinding.bind(includeMyMedalsDisplay);

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type fails here
      // with ClassCastException rather than the missing-id message.
      return new ActivityMyMedalsBinding((ConstraintLayout) rootView,
          binding_includeEmptyCaseMyMedalsDisplay, binding_includeErrorViews,
          binding_includeMyMedalsDisplay, toolbar, tvTitle);
    }
    // The message reads, for example, "Missing required view with ID:
    // com.galralia.calories:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is the same whichever view was missing, so callers can tell the cases
    // apart only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
