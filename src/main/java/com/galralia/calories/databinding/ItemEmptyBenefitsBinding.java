/*
 * Binds the item_empty_benefits layout, whose root is a NestedScrollView, to typed fields for its
 * button, image, text container and two guidelines. inflate creates the view tree and defers to
 * bind, which finds each child by id in a fixed order and stops at the first one that is absent.
 * Callers get either a holder whose fields are all non-null or an exception naming the missing id.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemEmptyBenefitsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSeeMore;

  /**
   * The guidelines are bound like any other child, so removing either one from the layout makes
   * bind fail even if no code reads it.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineHorizontal35;

  @NonNull
  public final ImageView ivEmptyBenefits;

  @NonNull
  public final LinearLayout llContentText;

  private ItemEmptyBenefitsBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSeeMore,
      @NonNull Guideline guideline2, @NonNull Guideline guidelineHorizontal35,
      @NonNull ImageView ivEmptyBenefits, @NonNull LinearLayout llContentText) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.guideline2 = guideline2;
    this.guidelineHorizontal35 = guidelineHorizontal35;
    this.ivEmptyBenefits = ivEmptyBenefits;
    this.llContentText = llContentText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; attachment happens through addView, so when attachToParent
   * is true the binding wraps a root that is already in the hierarchy.
   */
  @NonNull
  public static ItemEmptyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a NestedScrollView passes every lookup and then fails only at the final
   * cast with ClassCastException.
   */
  @NonNull
  public static ItemEmptyBenefitsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.btn_see_more;
      Button btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_35;
      Guideline guidelineHorizontal35 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal35 == null) {
        break missingId;
      }

      id = R.id.iv_empty_benefits;
      ImageView ivEmptyBenefits = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyBenefits == null) {
        break missingId;
      }

      id = R.id.ll_content_text;
      LinearLayout llContentText = ViewBindings.findChildViewById(rootView, id);
      if (llContentText == null) {
        break missingId;
      }

      return new ItemEmptyBenefitsBinding((NestedScrollView) rootView, btnSeeMore, guideline2,
          guidelineHorizontal35, ivEmptyBenefits, llContentText);
    }
    // Reached only through break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
