/*
 * Binds the item_bettercoin_today layout, whose two children are bound through
 * BannerBettercoinsTodayBinding and BannerCoverageTodayBinding rather than kept as plain views.
 * Inflation leads to bind, which finds each child container and binds it at once, so callers reach
 * the inner views through the nested bindings' own fields.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemBettercoinTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding for the content_bettercoin child; its views are reached through this object's
   * fields.
   */
  @NonNull
  public final BannerBettercoinsTodayBinding contentBettercoin;

  @NonNull
  public final BannerCoverageTodayBinding contentCoverage;

  private ItemBettercoinTodayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BannerBettercoinsTodayBinding contentBettercoin,
      @NonNull BannerCoverageTodayBinding contentCoverage) {
    this.rootView = rootView;
    this.contentBettercoin = contentBettercoin;
    this.contentCoverage = contentCoverage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBettercoinTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBettercoinTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is then done with addView.
    View root = inflater.inflate(R.layout.item_bettercoin_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBettercoinTodayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_bettercoin;
      View contentBettercoin = ViewBindings.findChildViewById(rootView, id);
      if (contentBettercoin == null) {
        break missingId;
      }
      // The nested bind runs before content_coverage is looked up, so any failure inside it
      // happens first.
      BannerBettercoinsTodayBinding binding_contentBettercoin = BannerBettercoinsTodayBinding.bind(contentBettercoin);

      id = R.id.content_coverage;
      View contentCoverage = ViewBindings.findChildViewById(rootView, id);
      if (contentCoverage == null) {
        break missingId;
      }
      BannerCoverageTodayBinding binding_contentCoverage = BannerCoverageTodayBinding.bind(contentCoverage);

      // Requires a LinearLayoutCompat root for the cast.
      return new ItemBettercoinTodayBinding((LinearLayoutCompat) rootView, binding_contentBettercoin,
          binding_contentCoverage);
    }
    // Only the ids checked directly in this method reach this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
