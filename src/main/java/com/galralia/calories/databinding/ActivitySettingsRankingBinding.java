/*
 * Binds the ranking settings screen under its ConstraintLayout root: the switch, the toolbar, the
 * description and the title. inflate builds activity_settings_ranking and passes its root to bind.
 * bind can also be given a view that is already inflated. bind looks up the switch, toolbar,
 * description and title in that order. If any one is missing, it stops at the first gap and throws
 * a NullPointerException with that id's resource name.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

/**
 * Views of activity_settings_ranking: the toolbar with its title, the ranking switch and its
 * description.
 */
public final class ActivitySettingsRankingBinding implements ViewBinding {
  /**
   * Returned by getRoot; held privately so callers reach the root only through the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switchRanking;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ActivitySettingsRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switchRanking,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.switchRanking = switchRanking;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the addView below is the only place the
    // root joins parent, and only when asked.
    View root = inflater.inflate(R.layout.activity_settings_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsRankingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception names the first view that is missing.
    missingId: {
      // The switch is looked up first, so a layout missing both the switch and tv_description
      // reports switch_ranking.
      id = R.id.switch_ranking;
      SwitchCompat switchRanking = ViewBindings.findChildViewById(rootView, id);
      if (switchRanking == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all four views were found; rootView has to be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivitySettingsRankingBinding((ConstraintLayout) rootView, switchRanking, toolbar, tvDescription, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the name resolved here is the
    // view that stopped the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
