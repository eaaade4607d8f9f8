/*
 * Binds the activity_invite_and_win layout: a ConstraintLayout root holding a share button, a
 * copy-link container, a toolbar, four text views and one included list of steps. bind resolves
 * the ids in a fixed order, binds the include through its own binding class, and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ActivityInviteAndWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShareLink;

  /**
   * Binding of the included step list, not a view; its root is reached through its own getRoot.
   */
  @NonNull
  public final ItemListStepsToInviteBinding layoutItemList;

  @NonNull
  public final LinearLayout llContentCopyLink;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvLinkToShared;

  @NonNull
  public final TextView tvTitle;

  private ActivityInviteAndWinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnShareLink, @NonNull ItemListStepsToInviteBinding layoutItemList,
      @NonNull LinearLayout llContentCopyLink, @NonNull Toolbar toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvFooter, @NonNull TextView tvLinkToShared,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShareLink = btnShareLink;
    this.layoutItemList = layoutItemList;
    this.llContentCopyLink = llContentCopyLink;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvFooter = tvFooter;
    this.tvLinkToShared = tvLinkToShared;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteAndWinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves any attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteAndWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_and_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteAndWinBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break to the error path with id still holding the
    // id just tried.
    missingId: {
      id = R.id.btn_share_link;
      Button btnShareLink = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLink == null) {
        break missingId;
      }

      id = R.id.layout_item_list;
      View layoutItemList = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemList == null) {
        break missingId;
      }
      // A view missing inside the included list throws from this nested bind, before
      // ll_content_copy_link and the later ids are checked.
      ItemListStepsToInviteBinding binding_layoutItemList = ItemListStepsToInviteBinding.bind(layoutItemList);

      id = R.id.ll_content_copy_link;
      LinearLayout llContentCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llContentCopyLink == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_link_to_shared;
      TextView tvLinkToShared = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkToShared == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded; any other root
      // type throws ClassCastException here.
      return new ActivityInviteAndWinBinding((ConstraintLayout) rootView, btnShareLink,
          binding_layoutItemList, llContentCopyLink, toolbar, tvDescription, tvFooter,
          tvLinkToShared, tvTitle);
    }
    // For example, with tv_footer absent, the lookups through tv_description succeed, id holds
    // R.id.tv_footer, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
