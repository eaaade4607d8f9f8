/*
 * Binds the activity_info_challenge layout, whose LinearLayoutCompat root holds a toolbar, a title
 * and four included sections. For each section, bind finds the include's root view by id and
 * passes it to that section's own binding class, so the result nests four child bindings next to
 * the plain views. Lookups run in a fixed order and stop at the first missing id, which is
 * reported in a NullPointerException. A nested bind can also throw for a view missing inside its
 * own section.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ActivityInfoChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the binding of an included section rather than a view; that binding's getRoot gives the
   * include's root view.
   */
  @NonNull
  public final ContentGoalsChallengeInfoBinding includeGoalsChallengeInfo;

  @NonNull
  public final ContentParticipateDifferentMetricsInfoBinding includeParticipateDifferentMetricsInfo;

  @NonNull
  public final ContentParticipateDonateInfoBinding includeParticipateDonateInfo;

  @NonNull
  public final ContentParticipateWellbeingInfoBinding includeParticipateWellbeingInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityInfoChallengeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ContentGoalsChallengeInfoBinding includeGoalsChallengeInfo,
      @NonNull ContentParticipateDifferentMetricsInfoBinding includeParticipateDifferentMetricsInfo,
      @NonNull ContentParticipateDonateInfoBinding includeParticipateDonateInfo,
      @NonNull ContentParticipateWellbeingInfoBinding includeParticipateWellbeingInfo,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeGoalsChallengeInfo = includeGoalsChallengeInfo;
    this.includeParticipateDifferentMetricsInfo = includeParticipateDifferentMetricsInfo;
    this.includeParticipateDonateInfo = includeParticipateDonateInfo;
    this.includeParticipateWellbeingInfo = includeParticipateWellbeingInfo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; when attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_info_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoChallengeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the error path below names the id that failed.
    missingId: {
      id = R.id.include_goals_challenge_info;
      View includeGoalsChallengeInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeGoalsChallengeInfo == null) {
        break missingId;
      }
      // Binding the section right after finding it means a view missing inside this include throws
      // from the nested bind before the remaining top-level ids are checked.
      ContentGoalsChallengeInfoBinding binding_includeGoalsChallengeInfo = ContentGoalsChallengeInfoBinding.bind(includeGoalsChallengeInfo);

      id = R.id.include_participate_different_metrics_info;
      View includeParticipateDifferentMetricsInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeParticipateDifferentMetricsInfo == null) {
        break missingId;
      }
      ContentParticipateDifferentMetricsInfoBinding binding_includeParticipateDifferentMetricsInfo = ContentParticipateDifferentMetricsInfoBinding.bind(includeParticipateDifferentMetricsInfo);

      id = R.id.include_participate_donate_info;
      View includeParticipateDonateInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeParticipateDonateInfo == null) {
        break missingId;
      }
      ContentParticipateDonateInfoBinding binding_includeParticipateDonateInfo = ContentParticipateDonateInfoBinding.bind(includeParticipateDonateInfo);

      id = R.id.include_participate_wellbeing_info;
      View includeParticipateWellbeingInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeParticipateWellbeingInfo == null) {
        break missingId;
      }
      ContentParticipateWellbeingInfoBinding binding_includeParticipateWellbeingInfo = ContentParticipateWellbeingInfoBinding.bind(includeParticipateWellbeingInfo);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat last, so a root of another type throws
      // ClassCastException only after every lookup has passed.
      return new ActivityInfoChallengeBinding((LinearLayoutCompat) rootView,
          binding_includeGoalsChallengeInfo, binding_includeParticipateDifferentMetricsInfo,
          binding_includeParticipateDonateInfo, binding_includeParticipateWellbeingInfo, toolbar,
          tvTitle);
    }
    // For example, if include_participate_donate_info is absent, the first two sections are
    // already bound, id holds that include's id, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
