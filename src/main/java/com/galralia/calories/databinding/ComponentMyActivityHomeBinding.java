/*
 * Gives typed access to the home activity card: a refresh button, a circular progress bar, three
 * constraint layouts, an image, four text views and a nested binding for an included coverage
 * banner. inflate always inflates detached, optionally adds the root to the parent and passes it
 * to bind. bind looks up each child in a fixed order and stops at the first one missing, throwing
 * an exception that names it; otherwise it calls the private constructor. The root must be a
 * CardView, or the cast on return fails.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * View binding for the {@code component_my_activity_home} layout.
 */
public final class ComponentMyActivityHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnRefreshCache;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ConstraintLayout clContentData;

  @NonNull
  public final ConstraintLayout clContentProgress;

  @NonNull
  public final ConstraintLayout clDailyContentText;

  /**
   * Holds a second binding rather than a View. bind wraps the included layout's root in
   * ComponentCoverageHomeBinding, so the banner's own children are reached through this field.
   */
  @NonNull
  public final ComponentCoverageHomeBinding includeCoverageBanner;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvBettercoinsEarned;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMaxBettercoins;

  @NonNull
  public final TextView tvTitleBettercoinsToday;

  private ComponentMyActivityHomeBinding(@NonNull CardView rootView,
      @NonNull Button btnRefreshCache, @NonNull CircularProgressBar circularProgressBar,
      @NonNull ConstraintLayout clContentData, @NonNull ConstraintLayout clContentProgress,
      @NonNull ConstraintLayout clDailyContentText,
      @NonNull ComponentCoverageHomeBinding includeCoverageBanner, @NonNull ImageView ivLevel,
      @NonNull TextView tvBettercoinsEarned, @NonNull TextView tvLevel,
      @NonNull TextView tvMaxBettercoins, @NonNull TextView tvTitleBettercoinsToday) {
    this.rootView = rootView;
    this.btnRefreshCache = btnRefreshCache;
    this.circularProgressBar = circularProgressBar;
    this.clContentData = clContentData;
    this.clContentProgress = clContentProgress;
    this.clDailyContentText = clDailyContentText;
    this.includeCoverageBanner = includeCoverageBanner;
    this.ivLevel = ivLevel;
    this.tvBettercoinsEarned = tvBettercoinsEarned;
    this.tvLevel = tvLevel;
    this.tvMaxBettercoins = tvMaxBettercoins;
    this.tvTitleBettercoinsToday = tvTitleBettercoinsToday;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMyActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMyActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters without adding the
    // view. Attaching is left to the branch below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.component_my_activity_home, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, which is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMyActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_refresh_cache;
      // findChildViewById searches the root's descendants, and the result is cast to the declared
      // type at assignment. A view with this id but of another class fails that cast instead of
      // taking the missing-view path.
      Button btnRefreshCache = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshCache == null) {
        break missingId;
      }

      id = R.id.circular_progress_bar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.cl_content_data;
      ConstraintLayout clContentData = ViewBindings.findChildViewById(rootView, id);
      if (clContentData == null) {
        break missingId;
      }

      id = R.id.cl_content_progress;
      ConstraintLayout clContentProgress = ViewBindings.findChildViewById(rootView, id);
      if (clContentProgress == null) {
        break missingId;
      }

      id = R.id.cl_daily_content_text;
      ConstraintLayout clDailyContentText = ViewBindings.findChildViewById(rootView, id);
      if (clDailyContentText == null) {
        break missingId;
      }

      id = R.id.include_coverage_banner;
      // The include's id is looked up as a plain View, because its type comes from the included
      // layout, and only then wrapped.
      View includeCoverageBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeCoverageBanner == null) {
        break missingId;
      }
      // The nested bind runs its own checks and throws its own exception if a child of the banner
      // is missing, before the remaining lookups here are tried.
      ComponentCoverageHomeBinding binding_includeCoverageBanner = ComponentCoverageHomeBinding.bind(includeCoverageBanner);

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_bettercoins_earned;
      TextView tvBettercoinsEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvBettercoinsEarned == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_max_bettercoins;
      TextView tvMaxBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBettercoins == null) {
        break missingId;
      }

      id = R.id.tv_title_bettercoins_today;
      TextView tvTitleBettercoinsToday = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBettercoinsToday == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all eleven fields are non-null; the root is
      // cast to CardView here.
      return new ComponentMyActivityHomeBinding((CardView) rootView, btnRefreshCache,
          circularProgressBar, clContentData, clContentProgress, clDailyContentText,
          binding_includeCoverageBanner, ivLevel, tvBettercoinsEarned, tvLevel, tvMaxBettercoins,
          tvTitleBettercoinsToday);
    }
    // Reached only through a break, with id holding the first missing view's id in lookup order.
    // For example, if both the progress bar and tv_level are absent, the message names
    // circular_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
