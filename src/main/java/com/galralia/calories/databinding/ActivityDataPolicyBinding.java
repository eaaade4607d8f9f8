/*
 * Holds typed references to the nineteen required views of the activity_data_policy layout plus
 * its ConstraintLayout root. inflate() creates the tree and passes its root to bind(). bind()
 * looks up each id in a fixed order, then either returns a complete binding or throws with the
 * name of the first absent id. Every field is final and non-null once built, so callers can use
 * them without checks for as long as they hold the binding.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ActivityDataPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbSend;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivTitle;

  /**
   * This field is declared as LinearLayout despite its prefix. bind() casts the found view to this
   * type, so the layout element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout rlItem1;

  @NonNull
  public final LinearLayout rlItem2;

  @NonNull
  public final LinearLayout rlItem3;

  @NonNull
  public final LinearLayout rlItem4;

  @NonNull
  public final LinearLayout rlItem5;

  @NonNull
  public final LinearLayout rlItem6;

  @NonNull
  public final ScrollView svContentBody;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final RelativeLayout vContentToolbar;

  /**
   * Each separator is typed as a plain View, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  @NonNull
  public final View viewSeparator3;

  @NonNull
  public final View viewSeparator4;

  @NonNull
  public final View viewSeparator5;

  /**
   * Only bind() calls this constructor, and only after every lookup has returned a non-null view.
   */
  private ActivityDataPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbSend, @NonNull ImageButton ivBack, @NonNull ImageView ivTitle,
      @NonNull LinearLayout rlItem1, @NonNull LinearLayout rlItem2, @NonNull LinearLayout rlItem3,
      @NonNull LinearLayout rlItem4, @NonNull LinearLayout rlItem5, @NonNull LinearLayout rlItem6,
      @NonNull ScrollView svContentBody, @NonNull TextView tvDescription,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvLink,
      @NonNull RelativeLayout vContentToolbar, @NonNull View viewSeparator1,
      @NonNull View viewSeparator2, @NonNull View viewSeparator3, @NonNull View viewSeparator4,
      @NonNull View viewSeparator5) {
    this.rootView = rootView;
    this.acbSend = acbSend;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.rlItem1 = rlItem1;
    this.rlItem2 = rlItem2;
    this.rlItem3 = rlItem3;
    this.rlItem4 = rlItem4;
    this.rlItem5 = rlItem5;
    this.rlItem6 = rlItem6;
    this.svContentBody = svContentBody;
    this.tvDescription = tvDescription;
    this.tvHeadTitle = tvHeadTitle;
    this.tvLink = tvLink;
    this.vContentToolbar = vContentToolbar;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
    this.viewSeparator3 = viewSeparator3;
    this.viewSeparator4 = viewSeparator4;
    this.viewSeparator5 = viewSeparator5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its XML layout attributes are not turned
    // into a parent's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind() needs.
    // Attaching happens separately below, so one path serves both cases.
    View root = inflater.inflate(R.layout.activity_data_policy, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and each sets id first. Breaking out of this block leaves
    // id at the view that was not found. For example, a layout without rl_item_4 passes rl_item_3,
    // stops at rl_item_4, and reports rl_item_4.
    missingId: {
      id = R.id.acb_send;
      // The lookup returns null when no descendant of rootView has the id. A view of a different
      // class fails the implicit cast and throws ClassCastException instead.
      AppCompatButton acbSend = ViewBindings.findChildViewById(rootView, id);
      if (acbSend == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rl_item_1;
      LinearLayout rlItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem1 == null) {
        break missingId;
      }

      id = R.id.rl_item_2;
      LinearLayout rlItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem2 == null) {
        break missingId;
      }

      id = R.id.rl_item_3;
      LinearLayout rlItem3 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem3 == null) {
        break missingId;
      }

      id = R.id.rl_item_4;
      LinearLayout rlItem4 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem4 == null) {
        break missingId;
      }

      id = R.id.rl_item_5;
      LinearLayout rlItem5 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem5 == null) {
        break missingId;
      }

      id = R.id.rl_item_6;
      LinearLayout rlItem6 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem6 == null) {
        break missingId;
      }

      id = R.id.sv_content_body;
      ScrollView svContentBody = ViewBindings.findChildViewById(rootView, id);
      if (svContentBody == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.v_content_toolbar;
      // The view with this id must be a RelativeLayout, or the assignment throws.
      RelativeLayout vContentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vContentToolbar == null) {
        break missingId;
      }

      id = R.id.view_separator1;
      // Separators are required like every other view here, so a missing one aborts the whole
      // bind.
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      id = R.id.view_separator2;
      View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      id = R.id.view_separator3;
      View viewSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator3 == null) {
        break missingId;
      }

      id = R.id.view_separator4;
      View viewSeparator4 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator4 == null) {
        break missingId;
      }

      id = R.id.view_separator5;
      View viewSeparator5 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator5 == null) {
        break missingId;
      }

      // Control reaches here only when all nineteen lookups succeeded. The root is cast to
      // ConstraintLayout, so a root of another class throws ClassCastException.
      return new ActivityDataPolicyBinding((ConstraintLayout) rootView, acbSend, ivBack, ivTitle,
          rlItem1, rlItem2, rlItem3, rlItem4, rlItem5, rlItem6, svContentBody, tvDescription,
          tvHeadTitle, tvLink, vContentToolbar, viewSeparator1, viewSeparator2, viewSeparator3,
          viewSeparator4, viewSeparator5);
    }
    // The numeric id is turned into its resource name, such as package:id/view_separator5, for the
    // message. This name lookup runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
