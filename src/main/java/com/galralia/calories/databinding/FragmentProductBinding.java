/*
 * Binds the product layout, a ConstraintLayout holding a donate button, a points row, campaign and
 * foundation name texts, end date and goal labels with their values, an extra description, a
 * constraint Group, and the app views BTFPeople and BTFProgressBar. inflate loads the layout and
 * passes the root to bind, which resolves thirteen children by ID in field order. The result is
 * either a fully populated object or a NullPointerException naming the first absent ID.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.designsystem.view.progress.BTFProgressBar;
import com.galralia.calories.ui.betterworld.view.BTFPeople;

public final class FragmentProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bDonate;

  @NonNull
  public final BTFPeople btfPeople;

  @NonNull
  public final BTFProgressBar btfProgressBar;

  /**
   * A ConstraintLayout Group is a helper that draws nothing; changing its visibility changes that
   * of the views it references. It is still looked up by ID like the others and must be present
   * for bind to succeed.
   */
  @NonNull
  public final Group goalGroup;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final TextView tvCampaignName;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateValue;

  @NonNull
  public final TextView tvExtraDescription;

  @NonNull
  public final TextView tvFoundationName;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGoalValue;

  @NonNull
  public final TextView tvPoints;

  private FragmentProductBinding(@NonNull ConstraintLayout rootView, @NonNull Button bDonate,
      @NonNull BTFPeople btfPeople, @NonNull BTFProgressBar btfProgressBar,
      @NonNull Group goalGroup, @NonNull LinearLayout llPoints, @NonNull TextView tvCampaignName,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndDateValue,
      @NonNull TextView tvExtraDescription, @NonNull TextView tvFoundationName,
      @NonNull TextView tvGoal, @NonNull TextView tvGoalValue, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.bDonate = bDonate;
    this.btfPeople = btfPeople;
    this.btfProgressBar = btfProgressBar;
    this.goalGroup = goalGroup;
    this.llPoints = llPoints;
    this.tvCampaignName = tvCampaignName;
    this.tvEndDate = tvEndDate;
    this.tvEndDateValue = tvEndDateValue;
    this.tvExtraDescription = tvExtraDescription;
    this.tvFoundationName = tvFoundationName;
    this.tvGoal = tvGoal;
    this.tvGoalValue = tvGoalValue;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never attaches during inflation. Attaching happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each branch sets id before its lookup and breaks on null, leaving id equal to the missing
    // ID. The order matters for reporting: a layout lacking both b_donate and tv_points reports
    // b_donate, because it is checked first.
    missingId: {
      id = R.id.b_donate;
      Button bDonate = ViewBindings.findChildViewById(rootView, id);
      if (bDonate == null) {
        break missingId;
      }

      id = R.id.btf_people;
      // findChildViewById has a generic return type, so if a view with this ID has some other
      // class, this assignment throws ClassCastException instead of yielding null.
      BTFPeople btfPeople = ViewBindings.findChildViewById(rootView, id);
      if (btfPeople == null) {
        break missingId;
      }

      id = R.id.btf_progress_bar;
      BTFProgressBar btfProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (btfProgressBar == null) {
        break missingId;
      }

      id = R.id.goal_group;
      Group goalGroup = ViewBindings.findChildViewById(rootView, id);
      if (goalGroup == null) {
        break missingId;
      }

      id = R.id.ll_points;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.tv_campaign_name;
      TextView tvCampaignName = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignName == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_date_value;
      TextView tvEndDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateValue == null) {
        break missingId;
      }

      id = R.id.tv_extra_description;
      TextView tvExtraDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraDescription == null) {
        break missingId;
      }

      id = R.id.tv_foundation_name;
      TextView tvFoundationName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundationName == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_goal_value;
      TextView tvGoalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalValue == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a wrong root
      // type shows up after the missing-ID checks.
      return new FragmentProductBinding((ConstraintLayout) rootView, bDonate, btfPeople,
          btfProgressBar, goalGroup, llPoints, tvCampaignName, tvEndDate, tvEndDateValue,
          tvExtraDescription, tvFoundationName, tvGoal, tvGoalValue, tvPoints);
    }
    // getResourceName returns the full name in package:type/entry form. For example, a missing
    // tv_points yields "Missing required view with ID: com.galralia.calories:id/tv_points".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
