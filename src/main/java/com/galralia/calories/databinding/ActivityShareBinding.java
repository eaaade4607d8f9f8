/*
 * Binds the share screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_share and passes its root to bind. bind looks up twenty-six child views by ID
 * and hands them to the private constructor, which is the only way an instance is made. A caller
 * therefore gets either an object whose every field holds a view, or a NullPointerException naming
 * the first ID that was not found. The fields are final and set once, so they stay tied to that
 * one view tree, and getRoot exposes its ConstraintLayout root.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which lets the ViewBinding contract hand back the
   * root typed as ConstraintLayout instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once an instance exists, because bind builds the object
   * only after each of its lookups has returned a view.
   */
  @NonNull
  public final Button bShare;

  @NonNull
  public final ConstraintLayout clFilterTool;

  @NonNull
  public final ConstraintLayout clToShare;

  @NonNull
  public final ConstraintLayout clToolList;

  @NonNull
  public final ConstraintLayout clTools;

  @NonNull
  public final ImageButton ibCloseFilter;

  @NonNull
  public final ImageButton ibSelectFilter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDonationImage;

  @NonNull
  public final ImageView ivGradient;

  @NonNull
  public final ImageView ivImageSelected;

  @NonNull
  public final ImageView ivOrganization;

  @NonNull
  public final LinearLayout llActivityInformation;

  @NonNull
  public final LinearLayout llDonationInformation;

  @NonNull
  public final TextView tvBtfPoints;

  @NonNull
  public final TextView tvChangeImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDonationDescription;

  @NonNull
  public final TextView tvDonationTitle;

  /**
   * The five filter TextViews are separate fields, not a list. Adding another one means adding a
   * field, a constructor parameter, an assignment and a lookup in bind.
   */
  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final TextView tvFilter3;

  @NonNull
  public final TextView tvFilter4;

  @NonNull
  public final TextView tvFilter5;

  @NonNull
  public final TextView tvFilters;

  /**
   * Private, so instances come only from bind. Many parameters share a type, so swapping two of
   * them would still compile. The parameter order must match the argument order of the call at the
   * end of bind, or fields would silently point at the wrong views.
   */
  private ActivityShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button bShare,
      @NonNull ConstraintLayout clFilterTool, @NonNull ConstraintLayout clToShare,
      @NonNull ConstraintLayout clToolList, @NonNull ConstraintLayout clTools,
      @NonNull ImageButton ibCloseFilter, @NonNull ImageButton ibSelectFilter,
      @NonNull ImageView ivClose, @NonNull ImageView ivDonationImage, @NonNull ImageView ivGradient,
      @NonNull ImageView ivImageSelected, @NonNull ImageView ivOrganization,
      @NonNull LinearLayout llActivityInformation, @NonNull LinearLayout llDonationInformation,
      @NonNull TextView tvBtfPoints, @NonNull TextView tvChangeImage, @NonNull TextView tvDescription,
      @NonNull TextView tvDescription2, @NonNull TextView tvDonationDescription,
      @NonNull TextView tvDonationTitle, @NonNull TextView tvFilter1, @NonNull TextView tvFilter2,
      @NonNull TextView tvFilter3, @NonNull TextView tvFilter4, @NonNull TextView tvFilter5,
      @NonNull TextView tvFilters) {
    this.rootView = rootView;
    this.bShare = bShare;
    this.clFilterTool = clFilterTool;
    this.clToShare = clToShare;
    this.clToolList = clToolList;
    this.clTools = clTools;
    this.ibCloseFilter = ibCloseFilter;
    this.ibSelectFilter = ibSelectFilter;
    this.ivClose = ivClose;
    this.ivDonationImage = ivDonationImage;
    this.ivGradient = ivGradient;
    this.ivImageSelected = ivImageSelected;
    this.ivOrganization = ivOrganization;
    this.llActivityInformation = llActivityInformation;
    this.llDonationInformation = llDonationInformation;
    this.tvBtfPoints = tvBtfPoints;
    this.tvChangeImage = tvChangeImage;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvDonationDescription = tvDonationDescription;
    this.tvDonationTitle = tvDonationTitle;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvFilter4 = tvFilter4;
    this.tvFilter5 = tvFilter5;
    this.tvFilters = tvFilters;
  }

  /**
   * Returns the same view that was passed to bind, so layout changes made through it show up in
   * the field views as well.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only by the inflater to build the root's layout params; attaching is a separate
   * addView step. With attachToParent true and a null parent, parent.addView throws a
   * NullPointerException, so a caller that passes true must also pass a parent.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent. bind
    // needs that root to cast it to ConstraintLayout and search its children.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that carries these IDs, not only one made by inflate. Any absent ID
   * below rootView throws a NullPointerException. If rootView is not a ConstraintLayout, the cast
   * in the final call throws a ClassCastException.
   */
  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break and tells the failure
    // path which lookup came up empty.
    int id;
    // Each step assigns id first and breaks out of missingId on null; the code after the block
    // runs only on failure. For example, if cl_tool_list is absent, the first four lookups succeed
    // and id is R.id.cl_tool_list at the break, so the exception names that ID.
    missingId: {
      id = R.id.b_share;
      // findChildViewById searches the views below rootView. The result is typed to the variable,
      // so a view of another class under this ID fails with a ClassCastException, not a null.
      Button bShare = ViewBindings.findChildViewById(rootView, id);
      if (bShare == null) {
        break missingId;
      }

      id = R.id.cl_filter_tool;
      ConstraintLayout clFilterTool = ViewBindings.findChildViewById(rootView, id);
      if (clFilterTool == null) {
        break missingId;
      }

      id = R.id.cl_to_share;
      ConstraintLayout clToShare = ViewBindings.findChildViewById(rootView, id);
      if (clToShare == null) {
        break missingId;
      }

      id = R.id.cl_tool_list;
      ConstraintLayout clToolList = ViewBindings.findChildViewById(rootView, id);
      if (clToolList == null) {
        break missingId;
      }

      id = R.id.cl_tools;
      ConstraintLayout clTools = ViewBindings.findChildViewById(rootView, id);
      if (clTools == null) {
        break missingId;
      }

      id = R.id.ib_close_filter;
      ImageButton ibCloseFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseFilter == null) {
        break missingId;
      }

      id = R.id.ib_select_filter;
      ImageButton ibSelectFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibSelectFilter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_donation_image;
      ImageView ivDonationImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDonationImage == null) {
        break missingId;
      }

      id = R.id.iv_gradient;
      ImageView ivGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivGradient == null) {
        break missingId;
      }

      id = R.id.iv_image_selected;
      ImageView ivImageSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSelected == null) {
        break missingId;
      }

      id = R.id.iv_organization;
      ImageView ivOrganization = ViewBindings.findChildViewById(rootView, id);
      if (ivOrganization == null) {
        break missingId;
      }

      id = R.id.ll_activity_information;
      LinearLayout llActivityInformation = ViewBindings.findChildViewById(rootView, id);
      if (llActivityInformation == null) {
        break missingId;
      }

      id = R.id.ll_donation_information;
      LinearLayout llDonationInformation = ViewBindings.findChildViewById(rootView, id);
      if (llDonationInformation == null) {
        break missingId;
      }

      id = R.id.tv_btf_points;
      TextView tvBtfPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBtfPoints == null) {
        break missingId;
      }

      id = R.id.tv_change_image;
      TextView tvChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeImage == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_donation_description;
      TextView tvDonationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDonationDescription == null) {
        break missingId;
      }

      id = R.id.tv_donation_title;
      TextView tvDonationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDonationTitle == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported when several are missing: only the first one in
      // this sequence is named.
      id = R.id.tv_filter1;
      TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_filter2;
      TextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter2 == null) {
        break missingId;
      }

      id = R.id.tv_filter3;
      TextView tvFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter3 == null) {
        break missingId;
      }

      id = R.id.tv_filter4;
      TextView tvFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter4 == null) {
        break missingId;
      }

      id = R.id.tv_filter5;
      TextView tvFilter5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter5 == null) {
        break missingId;
      }

      id = R.id.tv_filters;
      TextView tvFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvFilters == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned views. The arguments must follow the
      // constructor's parameter order exactly.
      return new ActivityShareBinding((ConstraintLayout) rootView, bShare, clFilterTool, clToShare,
          clToolList, clTools, ibCloseFilter, ibSelectFilter, ivClose, ivDonationImage, ivGradient,
          ivImageSelected, ivOrganization, llActivityInformation, llDonationInformation, tvBtfPoints,
          tvChangeImage, tvDescription, tvDescription2, tvDonationDescription, tvDonationTitle,
          tvFilter1, tvFilter2, tvFilter3, tvFilter4, tvFilter5, tvFilters);
    }
    // id still holds the first missing view's ID. getResourceName turns it into a readable name
    // such as com.galralia.calories:id/b_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
