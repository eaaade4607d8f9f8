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
 * The type Item report donation binding.
 */
public final class ItemReportDonationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both text views are required; bind() throws if either id is absent.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvType;

  private ItemReportDonationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCount, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item report donation binding.
   *
   * @param inflater the inflater
   * @return the item report donation binding
   */
  @NonNull
  public static ItemReportDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item report donation binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item report donation binding
   */
  @NonNull
  public static ItemReportDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then optionally adds the root to parent, so bind() always receives the
    // root itself. A null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.item_report_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item report donation binding.
   *
   * @param rootView the root view
   * @return the item report donation binding
   */
  @NonNull
  public static ItemReportDonationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tv_count is searched first, so when both views are missing only tv_count is reported. A view
    // with a matching id but not a TextView throws ClassCastException on assignment.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemReportDonationBinding((ConstraintLayout) rootView, tvCount, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
