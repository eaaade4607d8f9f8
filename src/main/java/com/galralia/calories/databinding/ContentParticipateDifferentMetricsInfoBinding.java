/*
 * Binds the content_participate_different_metrics_info layout, a LinearLayoutCompat with four
 * image views. The inflate overloads build the views and pass the root to bind. bind checks each
 * image id in turn and returns a populated holder, or throws naming the first id it could not
 * find.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ContentParticipateDifferentMetricsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCheckmark;

  @NonNull
  public final AppCompatImageView ivSmartphone;

  @NonNull
  public final AppCompatImageView ivSmile;

  @NonNull
  public final AppCompatImageView ivSync;

  private ContentParticipateDifferentMetricsInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCheckmark, @NonNull AppCompatImageView ivSmartphone,
      @NonNull AppCompatImageView ivSmile, @NonNull AppCompatImageView ivSync) {
    this.rootView = rootView;
    this.ivCheckmark = ivCheckmark;
    this.ivSmartphone = ivSmartphone;
    this.ivSmile = ivSmile;
    this.ivSync = ivSync;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentParticipateDifferentMetricsInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentParticipateDifferentMetricsInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a parent only supplies layout params. Attaching is done by the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_participate_different_metrics_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentParticipateDifferentMetricsInfoBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up. After a break it identifies the missing view, so if
    // iv_smile is absent the check for iv_sync never runs and iv_smile is reported.
    int id;
    missingId: {
      id = R.id.iv_checkmark;
      AppCompatImageView ivCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckmark == null) {
        break missingId;
      }

      id = R.id.iv_smartphone;
      AppCompatImageView ivSmartphone = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartphone == null) {
        break missingId;
      }

      id = R.id.iv_smile;
      AppCompatImageView ivSmile = ViewBindings.findChildViewById(rootView, id);
      if (ivSmile == null) {
        break missingId;
      }

      id = R.id.iv_sync;
      AppCompatImageView ivSync = ViewBindings.findChildViewById(rootView, id);
      if (ivSync == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayoutCompat.
      return new ContentParticipateDifferentMetricsInfoBinding((LinearLayoutCompat) rootView,
          ivCheckmark, ivSmartphone, ivSmile, ivSync);
    }
    // Converts the numeric id to its package:id/entry name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
