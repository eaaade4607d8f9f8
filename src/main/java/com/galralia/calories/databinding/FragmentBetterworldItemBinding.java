/*
 * Inflates or wraps the fragment_betterworld_item layout: a CardView-rooted item with an action
 * button, background and icon images, a reward title and a plain background view. inflate
 * delegates to bind, which resolves all five children in a fixed order and either returns a
 * complete holder or throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class FragmentBetterworldItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final View viewBg;

  private FragmentBetterworldItemBinding(@NonNull CardView rootView, @NonNull Button btnAction,
      @NonNull ImageView ivBackground, @NonNull ImageView ivIcon,
      @NonNull TextView tvRewardTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.tvRewardTitle = tvRewardTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetterworldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetterworldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but not attached here; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_betterworld_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetterworldItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run btn_action, iv_background, iv_icon, tv_reward_title, then view_bg, and id is
    // overwritten before each one. The break therefore exits with the first absent view, e.g.
    // iv_icon when the icon is missing, even if view_bg is also gone.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a CardView; getRoot returns it typed as such.
      return new FragmentBetterworldItemBinding((CardView) rootView, btnAction, ivBackground,
          ivIcon, tvRewardTitle, viewBg);
    }
    // The missing id is resolved to its resource name and thrown as a NullPointerException rather
    // than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
