package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

/**
 * The type Item rule challenge binding.
 */
public final class ItemRuleChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRule;

  /**
   * Declared as plain View, so any widget type under view_point is accepted.
   */
  @NonNull
  public final View viewPoint;

  private ItemRuleChallengeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRule,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.tvRule = tvRule;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item rule challenge binding.
   *
   * @param inflater the inflater
   * @return the item rule challenge binding
   */
  @NonNull
  public static ItemRuleChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item rule challenge binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item rule challenge binding
   */
  @NonNull
  public static ItemRuleChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind() gets the root rather than the parent.
    // With attachToParent true, a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_rule_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item rule challenge binding.
   *
   * @param rootView the root view
   * @return the item rule challenge binding
   */
  @NonNull
  public static ItemRuleChallengeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tv_rule is looked up before view_point, so it is the one named when both are missing. The
    // root is cast to ConstraintLayout only after both are found.
    missingId: {
      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      return new ItemRuleChallengeBinding((ConstraintLayout) rootView, tvRule, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
