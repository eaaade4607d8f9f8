/*
 * Gives typed access to the item_external_apps row: an image, a content container, several text
 * views and a separator. Construction goes from inflate to bind to the private constructor. bind
 * resolves every child by id and throws on the first missing one, so any binding it returns is
 * complete. The root must be a ConstraintLayout because bind casts it.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemExternalAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final LinearLayout llContentData;

  @NonNull
  public final TextView tvLastSync;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkout;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewSeparator;

  private ItemExternalAppsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivApp,
      @NonNull LinearLayout llContentData, @NonNull TextView tvLastSync, @NonNull TextView tvSleep,
      @NonNull TextView tvSteps, @NonNull TextView tvTitle, @NonNull TextView tvWorkout,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.ivApp = ivApp;
    this.llContentData = llContentData;
    this.tvLastSync = tvLastSync;
    this.tvSleep = tvSleep;
    this.tvSteps = tvSteps;
    this.tvTitle = tvTitle;
    this.tvWorkout = tvWorkout;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no parent-derived layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ItemExternalAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and attaches with addView afterwards, so a true flag with a null
   * parent throws a NullPointerException there.
   */
  @NonNull
  public static ItemExternalAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_external_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, iv_app first and view_separator last; for example, if both
   * tv_sleep and tv_steps are missing, the exception names tv_sleep.
   */
  @NonNull
  public static ItemExternalAppsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.iv_app;
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.ll_content_data;
      LinearLayout llContentData = ViewBindings.findChildViewById(rootView, id);
      if (llContentData == null) {
        break missingId;
      }

      id = R.id.tv_last_sync;
      TextView tvLastSync = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSync == null) {
        break missingId;
      }

      id = R.id.tv_sleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_workout;
      TextView tvWorkout = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkout == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new ItemExternalAppsBinding((ConstraintLayout) rootView, ivApp, llContentData,
          tvLastSync, tvSleep, tvSteps, tvTitle, tvWorkout, viewSeparator);
    }
    // The name is resolved through the root's Resources, so the message shows the resource name of
    // the absent view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
