/*
 * Binds the expired-bettercoins alert layout: a ConstraintLayout root that holds a card, three
 * image views, three text views and two inner ConstraintLayouts, all exposed as typed fields. Both
 * inflate overloads end in bind, which checks each child by ID in turn and throws, naming the
 * first one not found. The root is both getRoot() and clContentComponent, so it must be a
 * ConstraintLayout.
 */
package com.galralia.calories.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.designsystem.R;

public final class WidgetExpiredBettercoinsAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a looked-up child: bind stores the root here, so this is the same view that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout clContentComponent;

  @NonNull
  public final ConstraintLayout clContentEndExpiredDate;

  @NonNull
  public final ConstraintLayout clContentStartExpiredDate;

  @NonNull
  public final CardView cvContentAlert;

  @NonNull
  public final AppCompatImageView ivActionEnd;

  @NonNull
  public final AppCompatImageView ivActionStart;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final TextView tvExpireDateEnd;

  @NonNull
  public final TextView tvExpireDateStart;

  @NonNull
  public final TextView tvExpiredBettercoins;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private WidgetExpiredBettercoinsAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentComponent,
      @NonNull ConstraintLayout clContentEndExpiredDate,
      @NonNull ConstraintLayout clContentStartExpiredDate, @NonNull CardView cvContentAlert,
      @NonNull AppCompatImageView ivActionEnd, @NonNull AppCompatImageView ivActionStart,
      @NonNull AppCompatImageView ivAlert, @NonNull TextView tvExpireDateEnd,
      @NonNull TextView tvExpireDateStart, @NonNull TextView tvExpiredBettercoins) {
    this.rootView = rootView;
    this.clContentComponent = clContentComponent;
    this.clContentEndExpiredDate = clContentEndExpiredDate;
    this.clContentStartExpiredDate = clContentStartExpiredDate;
    this.cvContentAlert = cvContentAlert;
    this.ivActionEnd = ivActionEnd;
    this.ivActionStart = ivActionStart;
    this.ivAlert = ivAlert;
    this.tvExpireDateEnd = tvExpireDateEnd;
    this.tvExpireDateStart = tvExpireDateStart;
    this.tvExpiredBettercoins = tvExpiredBettercoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetExpiredBettercoinsAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached, without layout params from a parent, and is not
    // added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetExpiredBettercoinsAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that only addView below attaches it, while a given
    // parent still sets the root's layout params. Passing attachToParent as true needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_expired_bettercoins_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetExpiredBettercoinsAlertBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, and the error path after the block reads it to name the
    // missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException ahead of the missing-view check.
      ConstraintLayout clContentComponent = (ConstraintLayout) rootView;

      // Each lookup sets id first and breaks out of the labelled block on null, which skips the
      // constructor call.
      id = R.id.cl_content_end_expired_date;
      ConstraintLayout clContentEndExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (clContentEndExpiredDate == null) {
        break missingId;
      }

      id = R.id.cl_content_start_expired_date;
      ConstraintLayout clContentStartExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (clContentStartExpiredDate == null) {
        break missingId;
      }

      id = R.id.cv_content_alert;
      CardView cvContentAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvContentAlert == null) {
        break missingId;
      }

      id = R.id.iv_action_end;
      AppCompatImageView ivActionEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivActionEnd == null) {
        break missingId;
      }

      id = R.id.iv_action_start;
      AppCompatImageView ivActionStart = ViewBindings.findChildViewById(rootView, id);
      if (ivActionStart == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.tv_expire_date_end;
      TextView tvExpireDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_expire_date_start;
      TextView tvExpireDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDateStart == null) {
        break missingId;
      }

      id = R.id.tv_expired_bettercoins;
      TextView tvExpiredBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredBettercoins == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root is cast again for the rootView
      // parameter.
      return new WidgetExpiredBettercoinsAlertBinding((ConstraintLayout) rootView, clContentComponent,
          clContentEndExpiredDate, clContentStartExpiredDate, cvContentAlert, ivActionEnd,
          ivActionStart, ivAlert, tvExpireDateEnd, tvExpireDateStart, tvExpiredBettercoins);
    }
    // Example: if tv_expire_date_start is missing but the seven lookups before it succeeded, id
    // holds R.id.tv_expire_date_start. The message is then the fixed prefix followed by its full
    // resource name, such as package:id/tv_expire_date_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
