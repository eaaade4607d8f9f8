/*
 * Binds the point row layout, a ConstraintLayout holding a card, an icon container with an image,
 * a main info block, a details LinearLayout and four text views for title, points, rate and
 * detail. inflate loads the layout and passes its root to bind, which looks up nine children by ID
 * and reuses the root itself as vContentRowTraining. Callers get one object whose fields are all
 * non-null, or an exception naming the first ID the layout lacks.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class FragmentPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vContentRowTraining;

  @NonNull
  public final LinearLayout vDetails;

  @NonNull
  public final RelativeLayout vIcon;

  @NonNull
  public final ConstraintLayout vMainInfo;

  private FragmentPointBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvContent,
      @NonNull ImageView ivIcon, @NonNull TextView tvDetail, @NonNull TextView tvPoints,
      @NonNull TextView tvRate, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vContentRowTraining, @NonNull LinearLayout vDetails,
      @NonNull RelativeLayout vIcon, @NonNull ConstraintLayout vMainInfo) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivIcon = ivIcon;
    this.tvDetail = tvDetail;
    this.tvPoints = tvPoints;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
    this.vContentRowTraining = vContentRowTraining;
    this.vDetails = vDetails;
    this.vIcon = vIcon;
    this.vMainInfo = vMainInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. The view is attached below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a check breaks out it still holds the ID that
    // failed. ViewBindings.findChildViewById searches the root's children, not the root itself.
    missingId: {
      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Taken by casting the root instead of by a lookup, so it needs no null check and is the
      // same view as rootView. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout vContentRowTraining = (ConstraintLayout) rootView;

      id = R.id.v_details;
      LinearLayout vDetails = ViewBindings.findChildViewById(rootView, id);
      if (vDetails == null) {
        break missingId;
      }

      id = R.id.v_icon;
      RelativeLayout vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.v_main_info;
      ConstraintLayout vMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (vMainInfo == null) {
        break missingId;
      }

      return new FragmentPointBinding((ConstraintLayout) rootView, cvContent, ivIcon, tvDetail,
          tvPoints, tvRate, tvTitle, vContentRowTraining, vDetails, vIcon, vMainInfo);
    }
    // Converts the numeric ID held in id into its resource name, so the message names the missing
    // view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
