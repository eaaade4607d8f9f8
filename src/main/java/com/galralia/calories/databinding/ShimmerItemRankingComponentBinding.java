/*
 * Binds the shimmer_item_ranking_component layout, a ConstraintLayout root holding eight Guideline
 * views, and exposes each Guideline as a public final field. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each Guideline by id in a fixed order and builds
 * the binding only when all eight are found. The first id that fails lookup is turned into its
 * resource name and thrown in a NullPointerException, so a layout edit that removes or renames one
 * of these ids fails at bind time rather than later.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

/**
 * Clase de enlace para la vista shimmer_item_ranking_component.xml.
 *
 * @see com.galralia.calories.R.layout#shimmer_item_ranking_component
 */
public final class ShimmerItemRankingComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other Guideline fields, set once in the constructor from bind's lookups, so it is
   * never null on a constructed binding.
   */
  @NonNull
  public final Guideline glHorizontalFirstPosition;

  @NonNull
  public final Guideline glHorizontalSecondPositionBottom;

  @NonNull
  public final Guideline glHorizontalThirdPositionBottom;

  @NonNull
  public final Guideline glParentHorizontal50;

  @NonNull
  public final Guideline glVerticalSecondPositionEnd;

  @NonNull
  public final Guideline glVerticalSecondPositionStart;

  @NonNull
  public final Guideline glVerticalThirdPositionEnd;

  @NonNull
  public final Guideline glVerticalThirdPositionStart;

  /**
   * Private so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private ShimmerItemRankingComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glHorizontalFirstPosition,
      @NonNull Guideline glHorizontalSecondPositionBottom,
      @NonNull Guideline glHorizontalThirdPositionBottom,
      @NonNull Guideline glParentHorizontal50,
      @NonNull Guideline glVerticalSecondPositionEnd,
      @NonNull Guideline glVerticalSecondPositionStart,
      @NonNull Guideline glVerticalThirdPositionEnd,
      @NonNull Guideline glVerticalThirdPositionStart) {
    this.rootView = rootView;
    this.glHorizontalFirstPosition = glHorizontalFirstPosition;
    this.glHorizontalSecondPositionBottom = glHorizontalSecondPositionBottom;
    this.glHorizontalThirdPositionBottom = glHorizontalThirdPositionBottom;
    this.glParentHorizontal50 = glParentHorizontal50;
    this.glVerticalSecondPositionEnd = glVerticalSecondPositionEnd;
    this.glVerticalSecondPositionStart = glVerticalSecondPositionStart;
    this.glVerticalThirdPositionEnd = glVerticalThirdPositionEnd;
    this.glVerticalThirdPositionStart = glVerticalThirdPositionStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemRankingComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemRankingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater build layout params from parent
    // without adding the view; attaching, when asked, is done by addView below.
    View root = inflater.inflate(R.layout.shimmer_item_ranking_component, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemRankingComponentBinding bind(@NonNull View rootView) {
    // Se conserva el id de la primera vista que falte para el mensaje de error.
    int id;
    // Each check sets id before searching, so a break leaves id naming the first missing view and
    // later ids are not searched. For example, if both second-position guidelines are missing, the
    // error names gl_horizontal_second_position_bottom because it is searched first.
    missingId: {
      id = R.id.gl_horizontal_first_position;
      Guideline glHorizontalFirstPosition = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalFirstPosition == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_second_position_bottom;
      Guideline glHorizontalSecondPositionBottom = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalSecondPositionBottom == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_third_position_bottom;
      Guideline glHorizontalThirdPositionBottom = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalThirdPositionBottom == null) {
        break missingId;
      }

      id = R.id.gl_parent_horizontal_50;
      Guideline glParentHorizontal50 = ViewBindings.findChildViewById(rootView, id);
      if (glParentHorizontal50 == null) {
        break missingId;
      }

      id = R.id.gl_vertical_second_position_end;
      Guideline glVerticalSecondPositionEnd = ViewBindings.findChildViewById(rootView, id);
      if (glVerticalSecondPositionEnd == null) {
        break missingId;
      }

      id = R.id.gl_vertical_second_position_start;
      Guideline glVerticalSecondPositionStart = ViewBindings.findChildViewById(rootView, id);
      if (glVerticalSecondPositionStart == null) {
        break missingId;
      }

      id = R.id.gl_vertical_third_position_end;
      Guideline glVerticalThirdPositionEnd = ViewBindings.findChildViewById(rootView, id);
      if (glVerticalThirdPositionEnd == null) {
        break missingId;
      }

      id = R.id.gl_vertical_third_position_start;
      Guideline glVerticalThirdPositionStart = ViewBindings.findChildViewById(rootView, id);
      if (glVerticalThirdPositionStart == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ShimmerItemRankingComponentBinding((ConstraintLayout) rootView,
          glHorizontalFirstPosition, glHorizontalSecondPositionBottom,
          glHorizontalThirdPositionBottom, glParentHorizontal50, glVerticalSecondPositionEnd,
          glVerticalSecondPositionStart, glVerticalThirdPositionEnd, glVerticalThirdPositionStart);
    }
    // Converts the numeric id to its resource name for the message. For example, a missing
    // gl_parent_horizontal_50 yields "com.galralia.calories:id/gl_parent_horizontal_50".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break inside the labeled block, with id holding the lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
