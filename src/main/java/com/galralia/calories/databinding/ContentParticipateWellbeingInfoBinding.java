/*
 * Binds the content_participate_wellbeing_info layout, a LinearLayoutCompat holding four image
 * views. The inflate overloads create the view tree and pass its root to bind. bind finds each
 * image by id and builds the holder, or throws naming the first missing one.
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

public final class ContentParticipateWellbeingInfoBinding implements ViewBinding {
  /**
   * Private root reached through getRoot; its type fixes the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCheckmark;

  @NonNull
  public final AppCompatImageView ivSmartphone;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatImageView ivWellbeing;

  private ContentParticipateWellbeingInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCheckmark, @NonNull AppCompatImageView ivSmartphone,
      @NonNull AppCompatImageView ivStar, @NonNull AppCompatImageView ivWellbeing) {
    this.rootView = rootView;
    this.ivCheckmark = ivCheckmark;
    this.ivSmartphone = ivSmartphone;
    this.ivStar = ivStar;
    this.ivWellbeing = ivWellbeing;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentParticipateWellbeingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: the view is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentParticipateWellbeingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params. The addView below does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_participate_wellbeing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentParticipateWellbeingInfoBinding bind(@NonNull View rootView) {
    // R.id constants are shared by all layouts, so iv_checkmark and iv_smartphone here use the
    // same ids as in other layouts. The lookups are scoped to this rootView, so only this layout's
    // views are found. id keeps the current lookup so a break reports it.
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

      id = R.id.iv_star;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_wellbeing;
      AppCompatImageView ivWellbeing = ViewBindings.findChildViewById(rootView, id);
      if (ivWellbeing == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // LinearLayoutCompat.
      return new ContentParticipateWellbeingInfoBinding((LinearLayoutCompat) rootView, ivCheckmark,
          ivSmartphone, ivStar, ivWellbeing);
    }
    // Maps the failed id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
