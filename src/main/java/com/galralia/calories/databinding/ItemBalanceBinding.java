/*
 * Binds the balance item layout: a ConstraintLayout root with twelve views found beneath it,
 * namely a barrier, a BTFExpiredBettercoins view, a button, a nested ConstraintLayout, two images,
 * five texts and a separator. Each inflate path builds the tree without attaching it, adds it to
 * the parent only when asked, and then calls bind. bind looks the views up by id in the same order
 * as the constructor parameters and stops at the first missing one, throwing a
 * NullPointerException that names it. Otherwise every final field is filled, so callers can use
 * them without null checks.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.designsystem.view.BTFExpiredBettercoins;

public final class ItemBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final BTFExpiredBettercoins btfExpiredBettercoins;

  @NonNull
  public final Button btnShowProgress;

  /**
   * Found by id beneath the root, so it is a separate view and not the root itself.
   */
  @NonNull
  public final ConstraintLayout clContentData;

  @NonNull
  public final ImageView ivBettercoins;

  @NonNull
  public final ImageView ivGoTo;

  @NonNull
  public final TextView tvBettercoinsEarned;

  @NonNull
  public final TextView tvContentCard;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalBettercoins;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so instances are created only through bind after every lookup has succeeded.
   */
  private ItemBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierBottom,
      @NonNull BTFExpiredBettercoins btfExpiredBettercoins, @NonNull Button btnShowProgress,
      @NonNull ConstraintLayout clContentData, @NonNull ImageView ivBettercoins,
      @NonNull ImageView ivGoTo, @NonNull TextView tvBettercoinsEarned,
      @NonNull TextView tvContentCard, @NonNull TextView tvCount, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalBettercoins, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btfExpiredBettercoins = btfExpiredBettercoins;
    this.btnShowProgress = btnShowProgress;
    this.clContentData = clContentData;
    this.ivBettercoins = ivBettercoins;
    this.ivGoTo = ivGoTo;
    this.tvBettercoinsEarned = tvBettercoinsEarned;
    this.tvContentCard = tvContentCard;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvTotalBettercoins = tvTotalBettercoins;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; passing attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.item_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // For example, if btn_show_progress is missing, the two earlier lookups have succeeded, id
    // holds R.id.btn_show_progress when the break runs, and the lookups after it are skipped.
    missingId: {
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.btf_expired_bettercoins;
      // findChildViewById is generic, so the variable decides the type; a view with this id but of
      // another class fails with ClassCastException at this assignment.
      BTFExpiredBettercoins btfExpiredBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (btfExpiredBettercoins == null) {
        break missingId;
      }

      id = R.id.btn_show_progress;
      Button btnShowProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnShowProgress == null) {
        break missingId;
      }

      id = R.id.cl_content_data;
      ConstraintLayout clContentData = ViewBindings.findChildViewById(rootView, id);
      if (clContentData == null) {
        break missingId;
      }

      id = R.id.iv_bettercoins;
      ImageView ivBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (ivBettercoins == null) {
        break missingId;
      }

      id = R.id.iv_go_to;
      ImageView ivGoTo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTo == null) {
        break missingId;
      }

      id = R.id.tv_bettercoins_earned;
      TextView tvBettercoinsEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvBettercoinsEarned == null) {
        break missingId;
      }

      id = R.id.tv_content_card;
      TextView tvContentCard = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCard == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_bettercoins;
      TextView tvTotalBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBettercoins == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout, and the arguments must keep the constructor's
      // order, since several share the type TextView or ImageView and a swap would still compile.
      return new ItemBalanceBinding((ConstraintLayout) rootView, barrierBottom,
          btfExpiredBettercoins, btnShowProgress, clContentData, ivBettercoins, ivGoTo,
          tvBettercoinsEarned, tvContentCard, tvCount, tvTitle, tvTotalBettercoins, viewSeparator);
    }
    // getResourceName gives the readable package:type/name form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
