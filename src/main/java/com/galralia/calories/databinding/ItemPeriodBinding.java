package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

/**
 * The type Item period binding.
 */
public final class ItemPeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself under a second name, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clContentPeriod;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvPeriod;

  private ItemPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentPeriod, @NonNull ImageView ivCheck,
      @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.clContentPeriod = clContentPeriod;
    this.ivCheck = ivCheck;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item period binding.
   *
   * @param inflater the inflater
   * @return the item period binding
   */
  @NonNull
  public static ItemPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent for layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item period binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item period binding
   */
  @NonNull
  public static ItemPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than the parent, because the inflater is never asked to attach.
    // A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.item_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item period binding.
   *
   * @param rootView the root view
   * @return the item period binding
   */
  @NonNull
  public static ItemPeriodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before the lookups. A root of another type throws ClassCastException even
      // if iv_check or tv_period is also absent.
      ConstraintLayout clContentPeriod = (ConstraintLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // Checked only after iv_check was found, so the exception reports the earlier id first.
      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      return new ItemPeriodBinding((ConstraintLayout) rootView, clContentPeriod, ivCheck,
          tvPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
