package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

/**
 * The type Item partner binding.
 */
public final class ItemPartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, unlike ivIcon. The view under img_reward_icon must be that class
   * or a subclass, or bind() throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgRewardIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final CardView vContentRow;

  private ItemPartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgRewardIcon, @NonNull ImageView ivIcon,
      @NonNull TextView tvSubtitle, @NonNull CardView vContentRow) {
    this.rootView = rootView;
    this.imgRewardIcon = imgRewardIcon;
    this.ivIcon = ivIcon;
    this.tvSubtitle = tvSubtitle;
    this.vContentRow = vContentRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item partner binding.
   *
   * @param inflater the inflater
   * @return the item partner binding
   */
  @NonNull
  public static ItemPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item partner binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item partner binding
   */
  @NonNull
  public static ItemPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflating, so bind() always receives the item root.
    // Passing true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item partner binding.
   *
   * @param rootView the root view
   * @return the item partner binding
   */
  @NonNull
  public static ItemPartnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Four lookups in fixed order: img_reward_icon, iv_icon, tv_subtitle, v_content_row. The first
    // null leaves the block with id still naming that view. The root is cast to ConstraintLayout
    // only on success.
    missingId: {
      id = R.id.img_reward_icon;
      AppCompatImageView imgRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.v_content_row;
      // Must be a CardView or a subclass; any other view with this id throws ClassCastException
      // here.
      CardView vContentRow = ViewBindings.findChildViewById(rootView, id);
      if (vContentRow == null) {
        break missingId;
      }

      return new ItemPartnerBinding((ConstraintLayout) rootView, imgRewardIcon, ivIcon, tvSubtitle,
          vContentRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
