/*
 * Holds typed references to the views of a selected leaderboard row whose root is a SwipeLayout,
 * giving callers direct access to fifteen children found by id plus the swipe container. Both
 * inflate overloads pass the new root to bind, which looks children up in a fixed order and builds
 * the holder only when every one is found. The swipe container is not looked up: it is the root
 * itself, so swipeToReport and getRoot() return the same object. A missing child stops bind with a
 * NullPointerException naming the first id that could not be found.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.daimajia.swipe.SwipeLayout;

public final class ItemRowLeaderboardSelectedBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout contentRow;

  @NonNull
  public final AppCompatImageView ivIconTraining;

  @NonNull
  public final ImageView ivTypeDonation;

  @NonNull
  public final LinearLayout llContentDataTraining;

  @NonNull
  public final LinearLayout llContentMeals;

  @NonNull
  public final RelativeLayout rlContentBottomWrapper;

  /**
   * Refers to the same SwipeLayout as rootView, so the two can be used interchangeably.
   */
  @NonNull
  public final SwipeLayout swipeToReport;

  @NonNull
  public final TextView tvBurnCalories;

  @NonNull
  public final TextView tvMeals;

  @NonNull
  public final TextView tvPointTraining;

  @NonNull
  public final TextView tvSportName;

  @NonNull
  public final TextView tvStatusReport;

  @NonNull
  public final ConstraintLayout vContentRowTraining;

  @NonNull
  public final ConstraintLayout vDetails;

  @NonNull
  public final RelativeLayout vIcon;

  @NonNull
  public final LinearLayout vMainInfo;

  /**
   * Called only from bind, once every child reference is known to be non-null.
   */
  private ItemRowLeaderboardSelectedBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout contentRow, @NonNull AppCompatImageView ivIconTraining,
      @NonNull ImageView ivTypeDonation, @NonNull LinearLayout llContentDataTraining,
      @NonNull LinearLayout llContentMeals, @NonNull RelativeLayout rlContentBottomWrapper,
      @NonNull SwipeLayout swipeToReport, @NonNull TextView tvBurnCalories,
      @NonNull TextView tvMeals, @NonNull TextView tvPointTraining, @NonNull TextView tvSportName,
      @NonNull TextView tvStatusReport, @NonNull ConstraintLayout vContentRowTraining,
      @NonNull ConstraintLayout vDetails, @NonNull RelativeLayout vIcon,
      @NonNull LinearLayout vMainInfo) {
    this.rootView = rootView;
    this.contentRow = contentRow;
    this.ivIconTraining = ivIconTraining;
    this.ivTypeDonation = ivTypeDonation;
    this.llContentDataTraining = llContentDataTraining;
    this.llContentMeals = llContentMeals;
    this.rlContentBottomWrapper = rlContentBottomWrapper;
    this.swipeToReport = swipeToReport;
    this.tvBurnCalories = tvBurnCalories;
    this.tvMeals = tvMeals;
    this.tvPointTraining = tvPointTraining;
    this.tvSportName = tvSportName;
    this.tvStatusReport = tvStatusReport;
    this.vContentRowTraining = vContentRowTraining;
    this.vDetails = vDetails;
    this.vIcon = vIcon;
    this.vMainInfo = vMainInfo;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowLeaderboardSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowLeaderboardSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row's root rather than the parent;
    // handing the parent over still lets it create matching layout params.
    View root = inflater.inflate(R.layout.item_row_leaderboard_selected, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowLeaderboardSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if content_row exists but iv_icon_training
      // does not, the second break leaves id at R.id.iv_icon_training, and that name ends up in
      // the exception message.
      id = R.id.content_row;
      ConstraintLayout contentRow = ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }

      id = R.id.iv_icon_training;
      AppCompatImageView ivIconTraining = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTraining == null) {
        break missingId;
      }

      id = R.id.iv_type_donation;
      ImageView ivTypeDonation = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeDonation == null) {
        break missingId;
      }

      id = R.id.ll_content_data_training;
      LinearLayout llContentDataTraining = ViewBindings.findChildViewById(rootView, id);
      if (llContentDataTraining == null) {
        break missingId;
      }

      id = R.id.ll_content_meals;
      LinearLayout llContentMeals = ViewBindings.findChildViewById(rootView, id);
      if (llContentMeals == null) {
        break missingId;
      }

      id = R.id.rl_content_bottom_wrapper;
      RelativeLayout rlContentBottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rlContentBottomWrapper == null) {
        break missingId;
      }

      // The swipe container is taken by casting rootView instead of by a child lookup, so it needs
      // no null check. The cast sits after six lookups, so a root of the wrong type surfaces here
      // as ClassCastException only when those six children were found; otherwise the earlier break
      // produces the NullPointerException first.
      SwipeLayout swipeToReport = (SwipeLayout) rootView;

      id = R.id.tv_burn_calories;
      TextView tvBurnCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvBurnCalories == null) {
        break missingId;
      }

      id = R.id.tv_meals;
      TextView tvMeals = ViewBindings.findChildViewById(rootView, id);
      if (tvMeals == null) {
        break missingId;
      }

      id = R.id.tv_point_training;
      TextView tvPointTraining = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTraining == null) {
        break missingId;
      }

      id = R.id.tv_sport_name;
      TextView tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
        break missingId;
      }

      id = R.id.tv_status_report;
      TextView tvStatusReport = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusReport == null) {
        break missingId;
      }

      id = R.id.v_content_row_training;
      ConstraintLayout vContentRowTraining = ViewBindings.findChildViewById(rootView, id);
      if (vContentRowTraining == null) {
        break missingId;
      }

      id = R.id.v_details;
      ConstraintLayout vDetails = ViewBindings.findChildViewById(rootView, id);
      if (vDetails == null) {
        break missingId;
      }

      id = R.id.v_icon;
      RelativeLayout vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.v_main_info;
      LinearLayout vMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (vMainInfo == null) {
        break missingId;
      }

      // The root reaches the holder twice: once as rootView and once, already cast, as
      // swipeToReport.
      return new ItemRowLeaderboardSelectedBinding((SwipeLayout) rootView, contentRow,
          ivIconTraining, ivTypeDonation, llContentDataTraining, llContentMeals,
          rlContentBottomWrapper, swipeToReport, tvBurnCalories, tvMeals, tvPointTraining,
          tvSportName, tvStatusReport, vContentRowTraining, vDetails, vIcon, vMainInfo);
    }
    // Converts the last id tried into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
