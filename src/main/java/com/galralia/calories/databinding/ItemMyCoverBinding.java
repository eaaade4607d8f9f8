/*
 * Binds the item_my_cover layout, giving typed access to a Button, two ImageViews, three TextViews
 * and a separator View under a ConstraintLayout root. Callers inflate it, optionally attaching it
 * to a parent, or call bind on a view they already have. bind looks up the seven children by id
 * and stops at the first absent one, throwing with its resource name. Otherwise it returns an
 * instance whose fields are never null.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemMyCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoToBenefits;

  @NonNull
  public final ImageView ivBettercoins;

  @NonNull
  public final ImageView ivGoTo;

  @NonNull
  public final TextView tvContentCard;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCoverageEarned;

  /**
   * Typed as a plain View, so any view class under view_separator satisfies bind, unlike the typed
   * fields above.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Parameter order matches bind's lookup order. The three TextViews share a type, so swapping
   * them would still compile and would bind the wrong text.
   */
  private ItemMyCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoToBenefits, @NonNull ImageView ivBettercoins,
      @NonNull ImageView ivGoTo, @NonNull TextView tvContentCard, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalCoverageEarned, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnGoToBenefits = btnGoToBenefits;
    this.ivBettercoins = ivBettercoins;
    this.ivGoTo = ivGoTo;
    this.tvContentCard = tvContentCard;
    this.tvTitle = tvTitle;
    this.tvTotalCoverageEarned = tvTotalCoverageEarned;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, and adding it to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so this layout's root is returned whatever attachToParent is,
    // and attaches manually below.
    View root = inflater.inflate(R.layout.item_my_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCoverBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_go_to_benefits;
      Button btnGoToBenefits = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToBenefits == null) {
        break missingId;
      }

      id = R.id.iv_bettercoins;
      ImageView ivBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (ivBettercoins == null) {
        break missingId;
      }

      id = R.id.iv_go_to;
      ImageView ivGoTo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTo == null) {
        break missingId;
      }

      id = R.id.tv_content_card;
      TextView tvContentCard = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_coverage_earned;
      TextView tvTotalCoverageEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoverageEarned == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all seven ids were found.
      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs here, so a root of another type fails with
      // ClassCastException only after the child checks pass.
      return new ItemMyCoverBinding((ConstraintLayout) rootView, btnGoToBenefits, ivBettercoins,
          ivGoTo, tvContentCard, tvTitle, tvTotalCoverageEarned, viewSeparator);
    }
    // A name such as package:id/tv_title replaces the bare int, so the message shows which layout
    // id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
