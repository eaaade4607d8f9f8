/*
 * Holds typed references into the content_participate_donate_info layout: three images and two
 * text views under a LinearLayoutCompat root. The inflate overloads inflate the layout and
 * delegate to bind. bind resolves each child by id in a fixed order and either returns a complete
 * instance or throws. Every field is final and non-null, so callers can set text or images on any
 * of them right after binding.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ContentParticipateDonateInfoBinding implements ViewBinding {
  /**
   * Private root held for getRoot. It is the same view whose children bind searched.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBettercoin;

  @NonNull
  public final AppCompatImageView ivHeart;

  @NonNull
  public final AppCompatImageView ivTrees;

  @NonNull
  public final AppCompatTextView tvTextCause;

  @NonNull
  public final AppCompatTextView tvTextDonations;

  private ContentParticipateDonateInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBettercoin, @NonNull AppCompatImageView ivHeart,
      @NonNull AppCompatImageView ivTrees, @NonNull AppCompatTextView tvTextCause,
      @NonNull AppCompatTextView tvTextDonations) {
    this.rootView = rootView;
    this.ivBettercoin = ivBettercoin;
    this.ivHeart = ivHeart;
    this.ivTrees = ivTrees;
    this.tvTextCause = tvTextCause;
    this.tvTextDonations = tvTextDonations;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentParticipateDonateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller adds it to a container
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentParticipateDonateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, since attachToRoot is false. The explicit
    // addView below attaches it and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.content_participate_donate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentParticipateDonateInfoBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so that, on a break, the catch-all path below knows which
    // view was missing. Checks run image views first, then text views. For example, a layout
    // lacking both iv_trees and tv_text_cause reports iv_trees.
    int id;
    missingId: {
      id = R.id.iv_bettercoin;
      AppCompatImageView ivBettercoin = ViewBindings.findChildViewById(rootView, id);
      if (ivBettercoin == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      AppCompatImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_trees;
      AppCompatImageView ivTrees = ViewBindings.findChildViewById(rootView, id);
      if (ivTrees == null) {
        break missingId;
      }

      id = R.id.tv_text_cause;
      AppCompatTextView tvTextCause = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCause == null) {
        break missingId;
      }

      id = R.id.tv_text_donations;
      AppCompatTextView tvTextDonations = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDonations == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a
      // LinearLayoutCompat.
      return new ContentParticipateDonateInfoBinding((LinearLayoutCompat) rootView, ivBettercoin,
          ivHeart, ivTrees, tvTextCause, tvTextDonations);
    }
    // Runs only after a break. The resource name, of the form package:id/iv_trees, is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
