/*
 * Holds typed references to the views of the activity_year_level layout, whose root is a
 * ScrollView. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * each required child by id and packs them, with the root, into one holder whose fields are final.
 * bind can also wrap a tree that was inflated elsewhere. Callers then read the public fields and
 * use getRoot as the view to show.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ActivityYearLevelBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView acivCloseModal;

  @NonNull
  public final AppCompatImageView acivLevel;

  @NonNull
  public final Guideline glHorizontal50;

  @NonNull
  public final Guideline glHorizontal55;

  @NonNull
  public final ScrollView svContentAll;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ActivityYearLevelBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView acivCloseModal, @NonNull AppCompatImageView acivLevel,
      @NonNull Guideline glHorizontal50, @NonNull Guideline glHorizontal55,
      @NonNull ScrollView svContentAll, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.acivCloseModal = acivCloseModal;
    this.acivLevel = acivLevel;
    this.glHorizontal50 = glHorizontal50;
    this.glHorizontal55 = glHorizontal55;
    this.svContentAll = svContentAll;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching, when asked for, happens on the next lines, and with
    // attachToParent true a null parent makes addView fail.
    View root = inflater.inflate(R.layout.activity_year_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearLevelBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching, so a break leaves id naming the
    // view just found missing. The code after the block turns that id into the exception message.
    // Lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.aciv_close_modal;
      AppCompatImageView acivCloseModal = ViewBindings.findChildViewById(rootView, id);
      if (acivCloseModal == null) {
        break missingId;
      }

      id = R.id.aciv_level;
      AppCompatImageView acivLevel = ViewBindings.findChildViewById(rootView, id);
      if (acivLevel == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_50;
      Guideline glHorizontal50 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal50 == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_55;
      Guideline glHorizontal55 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal55 == null) {
        break missingId;
      }

      // svContentAll is the root itself, not a child, so it is cast rather than searched for. A
      // root that is not a ScrollView throws ClassCastException here.
      ScrollView svContentAll = (ScrollView) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityYearLevelBinding((ScrollView) rootView, acivCloseModal, acivLevel,
          glHorizontal50, glHorizontal55, svContentAll, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
