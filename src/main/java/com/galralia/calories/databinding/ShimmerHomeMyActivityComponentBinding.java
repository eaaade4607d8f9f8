/*
 * Binds the R.layout.shimmer_home_my_activity_component tree, keeping its LinearLayoutCompat root
 * and six views under it: a ConstraintLayout, two AppCompatImageView and three TextView
 * references. Both inflate overloads end in bind, the only caller of the private constructor. bind
 * resolves the IDs in field order and throws a NullPointerException naming the first absent one,
 * so a returned binding has every field set.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ShimmerHomeMyActivityComponentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayoutCompat, so the layout's root
   * must be that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clpro;

  @NonNull
  public final AppCompatImageView ivCove;

  @NonNull
  public final AppCompatImageView ivlevel;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvbettercoinsday;

  @NonNull
  public final TextView tvl;

  private ShimmerHomeMyActivityComponentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clpro, @NonNull AppCompatImageView ivCove,
      @NonNull AppCompatImageView ivlevel, @NonNull TextView tvDay1,
      @NonNull TextView tvbettercoinsday, @NonNull TextView tvl) {
    this.rootView = rootView;
    this.clpro = clpro;
    this.ivCove = ivCove;
    this.ivlevel = ivlevel;
    this.tvDay1 = tvDay1;
    this.tvbettercoinsday = tvbettercoinsday;
    this.tvl = tvl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomeMyActivityComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeMyActivityComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; the view is added to it
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_home_my_activity_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeMyActivityComponentBinding bind(@NonNull View rootView) {
    int id;
    // If clpro, iv_cove and ivlevel are found but tv_day_1 is absent, id holds R.id.tv_day_1 when
    // the block exits, and the thrown message names that ID.
    missingId: {
      id = R.id.clpro;
      // The generic result is cast to ConstraintLayout on assignment, so a view of another class
      // under clpro throws ClassCastException and does not take the missing-view path.
      ConstraintLayout clpro = ViewBindings.findChildViewById(rootView, id);
      if (clpro == null) {
        break missingId;
      }

      id = R.id.iv_cove;
      AppCompatImageView ivCove = ViewBindings.findChildViewById(rootView, id);
      if (ivCove == null) {
        break missingId;
      }

      id = R.id.ivlevel;
      AppCompatImageView ivlevel = ViewBindings.findChildViewById(rootView, id);
      if (ivlevel == null) {
        break missingId;
      }

      // The home-challenges binding uses the same ID; the search stays under this rootView, so
      // each binding finds its own view.
      id = R.id.tv_day_1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tvbettercoinsday;
      TextView tvbettercoinsday = ViewBindings.findChildViewById(rootView, id);
      if (tvbettercoinsday == null) {
        break missingId;
      }

      id = R.id.tvl;
      TextView tvl = ViewBindings.findChildViewById(rootView, id);
      if (tvl == null) {
        break missingId;
      }

      // The root cast runs only after all six views are found.
      return new ShimmerHomeMyActivityComponentBinding((LinearLayoutCompat) rootView, clpro, ivCove,
          ivlevel, tvDay1, tvbettercoinsday, tvl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
