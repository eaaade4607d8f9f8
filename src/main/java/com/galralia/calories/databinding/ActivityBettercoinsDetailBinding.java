/*
 * Binds the views of the activity_bettercoins_detail layout to typed fields, so callers reach each
 * view without their own lookups. Callers usually go through inflate, which inflates the layout
 * and passes the new root to bind, or they call bind directly on a root that was inflated
 * elsewhere. bind looks up each required child by id in a fixed order. It either builds the
 * binding from all of them or throws, naming the first id it could not find. All fields are final,
 * so a binding stays tied to the view tree it was built from and must be rebuilt if that tree is
 * replaced.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

/**
 * Holds one final reference per required view plus the root. The constructor is private, so
 * instances come only from bind.
 */
public final class ActivityBettercoinsDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and exposed only through getRoot, which returns it
   * as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentDescriptionData;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final Guideline guidelineMiddleCircle;

  @NonNull
  public final ImageButton ibShare;

  /**
   * Holds the binding for the included circle layout rather than a raw view, so that layout's
   * children are reached through that binding.
   */
  @NonNull
  public final LayoutCircleBettercoinsDetailBinding includeCircle;

  @NonNull
  public final ImageView ivIconDescription;

  @NonNull
  public final LinearLayout llContentData;

  @NonNull
  public final RelativeLayout rlUniqueDescription;

  @NonNull
  public final RecyclerView rvDetailBettercoins;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGenericDescription;

  @NonNull
  public final TextView tvGenericTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final TextView tvUniqueDescription;

  /**
   * Only stores references. bind is its sole caller and has already rejected every null before
   * calling it.
   */
  private ActivityBettercoinsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentDescriptionData, @NonNull ConstraintLayout clShare,
      @NonNull Guideline guidelineMiddleCircle, @NonNull ImageButton ibShare,
      @NonNull LayoutCircleBettercoinsDetailBinding includeCircle,
      @NonNull ImageView ivIconDescription, @NonNull LinearLayout llContentData,
      @NonNull RelativeLayout rlUniqueDescription, @NonNull RecyclerView rvDetailBettercoins,
      @NonNull Toolbar toolbar, @NonNull TextView tvDate, @NonNull TextView tvGenericDescription,
      @NonNull TextView tvGenericTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleToolbar,
      @NonNull TextView tvUniqueDescription) {
    this.rootView = rootView;
    this.clContentDescriptionData = clContentDescriptionData;
    this.clShare = clShare;
    this.guidelineMiddleCircle = guidelineMiddleCircle;
    this.ibShare = ibShare;
    this.includeCircle = includeCircle;
    this.ivIconDescription = ivIconDescription;
    this.llContentData = llContentData;
    this.rlUniqueDescription = rlUniqueDescription;
    this.rvDetailBettercoins = rvDetailBettercoins;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvGenericDescription = tvGenericDescription;
    this.tvGenericTitle = tvGenericTitle;
    this.tvTitle = tvTitle;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvUniqueDescription = tvUniqueDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityBettercoinsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBettercoinsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns this layout's own root rather than the parent.
    // Passing parent still lets it build layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_bettercoins_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated copy of this layout. The first required id that is not found
   * ends the search, and no partial binding is returned.
   */
  @NonNull
  public static ActivityBettercoinsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path after it. A run where
    // every view is found returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.cl_content_description_data;
      // findChildViewById searches below rootView and returns null when no view has the id; that
      // null is what each check tests.
      ConstraintLayout clContentDescriptionData = ViewBindings.findChildViewById(rootView, id);
      if (clContentDescriptionData == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.guideline_middle_circle;
      Guideline guidelineMiddleCircle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddleCircle == null) {
        break missingId;
      }

      id = R.id.ib_share;
      ImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.include_circle;
      View includeCircle = ViewBindings.findChildViewById(rootView, id);
      if (includeCircle == null) {
        break missingId;
      }
      // Wraps the included view in its own binding as soon as it is found, before any later ids
      // are checked.
      LayoutCircleBettercoinsDetailBinding binding_includeCircle = LayoutCircleBettercoinsDetailBinding.bind(includeCircle);

      id = R.id.iv_icon_description;
      ImageView ivIconDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDescription == null) {
        break missingId;
      }

      id = R.id.ll_content_data;
      LinearLayout llContentData = ViewBindings.findChildViewById(rootView, id);
      if (llContentData == null) {
        break missingId;
      }

      id = R.id.rl_unique_description;
      RelativeLayout rlUniqueDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlUniqueDescription == null) {
        break missingId;
      }

      id = R.id.rv_detail_bettercoins;
      RecyclerView rvDetailBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailBettercoins == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_generic_description;
      TextView tvGenericDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericDescription == null) {
        break missingId;
      }

      id = R.id.tv_generic_title;
      TextView tvGenericTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_unique_description;
      TextView tvUniqueDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUniqueDescription == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A layout with a different root type would throw
      // ClassCastException here, even though every child was found.
      return new ActivityBettercoinsDetailBinding((ConstraintLayout) rootView,
          clContentDescriptionData, clShare, guidelineMiddleCircle, ibShare,
          binding_includeCircle, ivIconDescription, llContentData, rlUniqueDescription,
          rvDetailBettercoins, toolbar, tvDate, tvGenericDescription, tvGenericTitle, tvTitle,
          tvTitleToolbar, tvUniqueDescription);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into a readable name. For example, if every view before tv_date is found but
    // tv_date is absent, the message ends with the resource name for id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
