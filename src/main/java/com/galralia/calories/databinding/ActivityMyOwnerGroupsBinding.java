/*
 * Gives typed access to the views of the activity_my_owner_groups layout: an invitation button, a
 * top bar with a back image, a RecyclerView, and a shimmer container with its placeholder rows.
 * Both inflate methods end in bind. Bind resolves all six child views by ID before it constructs
 * the object, so a binding exists only when every required view was found. A missing view surfaces
 * at bind time as a NullPointerException naming the absent ID, and getRoot returns the root
 * ConstraintLayout.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityMyOwnerGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendInvitation;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llContentShimmerItems;

  @NonNull
  public final RecyclerView rvMyGroups;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ActivityMyOwnerGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendInvitation, @NonNull ConstraintLayout clTop,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llContentShimmerItems,
      @NonNull RecyclerView rvMyGroups, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.btnSendInvitation = btnSendInvitation;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.llContentShimmerItems = llContentShimmerItems;
    this.rvMyGroups = rvMyGroups;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOwnerGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOwnerGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Passing
    // false keeps the return value the layout's own root rather than the parent, which is the tree
    // bind needs to search.
    View root = inflater.inflate(R.layout.activity_my_owner_groups, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOwnerGroupsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup and breaks out of this labeled block on the first null,
    // so the code after the block sees the ID of the view that was missing. For example, if
    // rv_my_groups is absent, the first four lookups succeed, the fifth breaks out, and the
    // exception names rv_my_groups.
    missingId: {
      id = R.id.btn_send_invitation;
      Button btnSendInvitation = ViewBindings.findChildViewById(rootView, id);
      if (btnSendInvitation == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_content_shimmer_items;
      LinearLayout llContentShimmerItems = ViewBindings.findChildViewById(rootView, id);
      if (llContentShimmerItems == null) {
        break missingId;
      }

      id = R.id.rv_my_groups;
      RecyclerView rvMyGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvMyGroups == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new ActivityMyOwnerGroupsBinding((ConstraintLayout) rootView, btnSendInvitation,
          clTop, ivBack, llContentShimmerItems, rvMyGroups, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
