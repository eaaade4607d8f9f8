/*
 * Gives typed access to the activity_successful_donation layout: a share area with an image
 * button, a card holding an organization image, a back image, a cause image, two Guideline views,
 * a text container, and four text views. Either inflate method ends in bind, which requires all
 * thirteen children and constructs the binding only when every lookup succeeded. Since the
 * constructor is private and only bind calls it, each public field on an instance refers to a view
 * found in the tree. A missing view throws a NullPointerException carrying its ID's name.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ActivitySuccessfulDonationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final CardView cvContentOrganizationImage;

  /**
   * Guideline views are looked up and required like any other child, so removing either guideline
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline48;

  @NonNull
  public final Guideline guideline55;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCause;

  @NonNull
  public final ImageView ivOrganization;

  @NonNull
  public final LinearLayout llContentText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOrganizationDescription;

  @NonNull
  public final TextView tvOrganizationName;

  @NonNull
  public final TextView tvTotalDonated;

  /**
   * Takes the root plus thirteen views in a fixed positional order that bind must match. Several
   * parameters share a type, so a swapped argument would still compile and bind the wrong view.
   */
  private ActivitySuccessfulDonationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShare, @NonNull CardView cvContentOrganizationImage,
      @NonNull Guideline guideline48, @NonNull Guideline guideline55, @NonNull ImageButton ibShare,
      @NonNull ImageView ivBack, @NonNull ImageView ivCause, @NonNull ImageView ivOrganization,
      @NonNull LinearLayout llContentText, @NonNull TextView tvDescription,
      @NonNull TextView tvOrganizationDescription, @NonNull TextView tvOrganizationName,
      @NonNull TextView tvTotalDonated) {
    this.rootView = rootView;
    this.clShare = clShare;
    this.cvContentOrganizationImage = cvContentOrganizationImage;
    this.guideline48 = guideline48;
    this.guideline55 = guideline55;
    this.ibShare = ibShare;
    this.ivBack = ivBack;
    this.ivCause = ivCause;
    this.ivOrganization = ivOrganization;
    this.llContentText = llContentText;
    this.tvDescription = tvDescription;
    this.tvOrganizationDescription = tvOrganizationDescription;
    this.tvOrganizationName = tvOrganizationName;
    this.tvTotalDonated = tvTotalDonated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessfulDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessfulDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. False keeps root as the layout's
    // own root for bind, and the optional attach that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_successful_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessfulDonationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is set before each of the thirteen lookups, so after a break it names the first missing
    // view. For example, if tv_organization_name is missing, the eleven lookups before it succeed,
    // the twelfth breaks out, and tv_total_donated is never searched.
    missingId: {
      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.cv_content_organization_image;
      CardView cvContentOrganizationImage = ViewBindings.findChildViewById(rootView, id);
      if (cvContentOrganizationImage == null) {
        break missingId;
      }

      id = R.id.guideline_48;
      Guideline guideline48 = ViewBindings.findChildViewById(rootView, id);
      if (guideline48 == null) {
        break missingId;
      }

      id = R.id.guideline_55;
      Guideline guideline55 = ViewBindings.findChildViewById(rootView, id);
      if (guideline55 == null) {
        break missingId;
      }

      id = R.id.ib_share;
      ImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cause;
      ImageView ivCause = ViewBindings.findChildViewById(rootView, id);
      if (ivCause == null) {
        break missingId;
      }

      id = R.id.iv_organization;
      ImageView ivOrganization = ViewBindings.findChildViewById(rootView, id);
      if (ivOrganization == null) {
        break missingId;
      }

      id = R.id.ll_content_text;
      LinearLayout llContentText = ViewBindings.findChildViewById(rootView, id);
      if (llContentText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_organization_description;
      TextView tvOrganizationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationDescription == null) {
        break missingId;
      }

      id = R.id.tv_organization_name;
      TextView tvOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationName == null) {
        break missingId;
      }

      id = R.id.tv_total_donated;
      TextView tvTotalDonated = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDonated == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the constructor's parameters. The root is cast
      // to ConstraintLayout, so the layout's root must have that type.
      return new ActivitySuccessfulDonationBinding((ConstraintLayout) rootView, clShare,
          cvContentOrganizationImage, guideline48, guideline55, ibShare, ivBack, ivCause,
          ivOrganization, llContentText, tvDescription, tvOrganizationDescription,
          tvOrganizationName, tvTotalDonated);
    }
    // getResourceName uses the root's resources to turn the integer ID into a name, so the message
    // identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
