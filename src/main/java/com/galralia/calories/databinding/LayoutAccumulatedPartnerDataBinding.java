/*
 * Binds the layout_accumulated_partner_data layout. Its root is a CardView containing a
 * ConstraintLayout, a separator image and six text views: a footer, two titles and three totals.
 * inflate builds the tree and passes it to bind. bind checks the eight ids in the order the fields
 * are declared and stops at the first one missing. The resulting fields are public and final, and
 * callers read them directly.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class LayoutAccumulatedPartnerDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. That override returns CardView instead of View, so
   * callers can use CardView methods on the root without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clContentData;

  @NonNull
  public final ImageView ivSeparator;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvTitleBase;

  @NonNull
  public final TextView tvTitleWined;

  @NonNull
  public final TextView tvTotalAccumulated;

  @NonNull
  public final TextView tvTotalBase;

  @NonNull
  public final TextView tvTotalWin;

  /**
   * Six of the eight parameters are TextViews and are passed by position. If two of them were
   * swapped in bind's final call, the code would still compile but would bind views to the wrong
   * fields.
   */
  private LayoutAccumulatedPartnerDataBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clContentData, @NonNull ImageView ivSeparator,
      @NonNull TextView tvFooter, @NonNull TextView tvTitleBase, @NonNull TextView tvTitleWined,
      @NonNull TextView tvTotalAccumulated, @NonNull TextView tvTotalBase,
      @NonNull TextView tvTotalWin) {
    this.rootView = rootView;
    this.clContentData = clContentData;
    this.ivSeparator = ivSeparator;
    this.tvFooter = tvFooter;
    this.tvTitleBase = tvTitleBase;
    this.tvTitleWined = tvTitleWined;
    this.tvTotalAccumulated = tvTotalAccumulated;
    this.tvTotalBase = tvTotalBase;
    this.tvTotalWin = tvTotalWin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccumulatedPartnerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccumulatedPartnerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the CardView is inflated using the parent's layout params but is
    // not added. The caller is then responsible for putting it into a container.
    View root = inflater.inflate(R.layout.layout_accumulated_partner_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccumulatedPartnerDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id gets reported. If tv_footer and tv_total_win are both
      // missing, only tv_footer appears in the message, because it is checked third and the break
      // skips everything after it.
      id = R.id.cl_content_data;
      ConstraintLayout clContentData = ViewBindings.findChildViewById(rootView, id);
      if (clContentData == null) {
        break missingId;
      }

      id = R.id.iv_separator;
      ImageView ivSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivSeparator == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_title_base;
      TextView tvTitleBase = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBase == null) {
        break missingId;
      }

      id = R.id.tv_title_wined;
      TextView tvTitleWined = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWined == null) {
        break missingId;
      }

      id = R.id.tv_total_accumulated;
      TextView tvTotalAccumulated = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAccumulated == null) {
        break missingId;
      }

      id = R.id.tv_total_base;
      TextView tvTotalBase = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBase == null) {
        break missingId;
      }

      id = R.id.tv_total_win;
      TextView tvTotalWin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView, otherwise it throws
      // ClassCastException.
      return new LayoutAccumulatedPartnerDataBinding((CardView) rootView, clContentData, ivSeparator,
          tvFooter, tvTitleBase, tvTitleWined, tvTotalAccumulated, tvTotalBase, tvTotalWin);
    }
    // getResourceName gives "package:type/entry", so the message reads like "Missing required view
    // with ID: com.galralia.calories:id/tv_footer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
