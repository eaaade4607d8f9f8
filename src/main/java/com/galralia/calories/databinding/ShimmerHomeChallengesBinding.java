/*
 * Binds the R.layout.shimmer_home_challenges tree, keeping its LinearLayoutCompat root and nine
 * views under it: three AppCompatImageView and six TextView references. inflate creates the tree
 * and hands it to bind. bind resolves the nine IDs in field order and either returns a binding
 * with every field set or throws a NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ShimmerHomeChallengesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivM;

  @NonNull
  public final AppCompatImageView ivM2;

  @NonNull
  public final AppCompatImageView ivM3;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView p2;

  @NonNull
  public final TextView p3;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay12;

  @NonNull
  public final TextView tvDay13;

  private ShimmerHomeChallengesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivM, @NonNull AppCompatImageView ivM2,
      @NonNull AppCompatImageView ivM3, @NonNull TextView p, @NonNull TextView p2,
      @NonNull TextView p3, @NonNull TextView tvDay1, @NonNull TextView tvDay12,
      @NonNull TextView tvDay13) {
    this.rootView = rootView;
    this.ivM = ivM;
    this.ivM2 = ivM2;
    this.ivM3 = ivM3;
    this.p = p;
    this.p2 = p2;
    this.p3 = p3;
    this.tvDay1 = tvDay1;
    this.tvDay12 = tvDay12;
    this.tvDay13 = tvDay13;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomeChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_home_challenges, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeChallengesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all nine checks one exit. id is set just before each lookup, so it
    // still holds the failing ID when control leaves the block.
    missingId: {
      id = R.id.iv_m;
      AppCompatImageView ivM = ViewBindings.findChildViewById(rootView, id);
      if (ivM == null) {
        break missingId;
      }

      id = R.id.iv_m_2;
      AppCompatImageView ivM2 = ViewBindings.findChildViewById(rootView, id);
      if (ivM2 == null) {
        break missingId;
      }

      id = R.id.iv_m_3;
      AppCompatImageView ivM3 = ViewBindings.findChildViewById(rootView, id);
      if (ivM3 == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.p_2;
      TextView p2 = ViewBindings.findChildViewById(rootView, id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p_3;
      TextView p3 = ViewBindings.findChildViewById(rootView, id);
      if (p3 == null) {
        break missingId;
      }

      // The ID tv_day_1 is also looked up by the my-activity binding; the search stays under this
      // rootView, so the two layouts do not interfere.
      id = R.id.tv_day_1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      // Field names drop the underscores of their IDs: tv_day_1_2 maps to tvDay12 and tv_day_1_3
      // to tvDay13, so search the layout by the underscored ID when editing.
      id = R.id.tv_day_1_2;
      TextView tvDay12 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay12 == null) {
        break missingId;
      }

      id = R.id.tv_day_1_3;
      TextView tvDay13 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay13 == null) {
        break missingId;
      }

      return new ShimmerHomeChallengesBinding((LinearLayoutCompat) rootView, ivM, ivM2, ivM3, p, p2,
          p3, tvDay1, tvDay12, tvDay13);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_day_1_3 yields a message
    // ending in id/tv_day_1_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
