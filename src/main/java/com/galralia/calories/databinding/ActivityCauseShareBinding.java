/*
 * Finds the views of the cause share layout and stores them in final fields, so screen code reads
 * them directly instead of repeating lookups. The inflate overloads build
 * R.layout.activity_cause_share and pass the root to bind. bind checks the 20 ids in order and
 * throws on the first one missing. Only when all are found does it call the private constructor,
 * and getRoot exposes the ConstraintLayout that contains them.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

/**
 * Every public field is final and set exactly once in the constructor, so the references stay
 * fixed for the life of the instance.
 */
@SuppressWarnings("ParameterHidesMemberVariable, MemberName, PackageVisibleField, CodeBlock2Expr, StringSplitter, unused")
public final class ActivityCauseShareBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts its argument to that type; a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bShare;

  @NonNull
  public final ConstraintLayout clToShare;

  @NonNull
  public final ConstraintLayout clTools;

  @NonNull
  public final CardView cvContentFoundationImage;

  @NonNull
  public final CardView cvContentOrganizationImage;

  @NonNull
  public final CardView cvDonationBtfInformation;

  @NonNull
  public final View gradient;

  /**
   * A ConstraintLayout Guideline is an invisible positioning line for constraints. It is bound so
   * its position can be read or changed from code.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView imBetterShareThroughLogo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivFoundation;

  /**
   * Bound as AppCompatImageView, the exact type the lookup in bind assigns to, unlike the plain
   * ImageView fields around it.
   */
  @NonNull
  public final AppCompatImageView ivGreenCurveGradient;

  @NonNull
  public final ImageView ivImageSelected;

  @NonNull
  public final ImageView ivOrganization;

  @NonNull
  public final ConstraintLayout llDonationInformation;

  /**
   * Held as a Button because bind assigns the result of its lookup to a Button variable.
   */
  @NonNull
  public final Button tvChangeImage;

  @NonNull
  public final TextView tvDonationDescriptionCount;

  @NonNull
  public final TextView tvDonationTitleCause;

  @NonNull
  public final TextView tvShareThrough;

  /**
   * Only bind calls this, once all lookups have succeeded. Most parameters share a few widget
   * types, so arguments passed in the wrong order would compile and pair fields with the wrong
   * views.
   */
  private ActivityCauseShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button bShare,
      @NonNull ConstraintLayout clToShare, @NonNull ConstraintLayout clTools,
      @NonNull CardView cvContentFoundationImage, @NonNull CardView cvContentOrganizationImage,
      @NonNull CardView cvDonationBtfInformation, @NonNull View gradient,
      @NonNull Guideline guideline2, @NonNull ImageButton ibClose,
      @NonNull ImageView imBetterShareThroughLogo, @NonNull ImageView imageView,
      @NonNull ImageView ivFoundation, @NonNull AppCompatImageView ivGreenCurveGradient,
      @NonNull ImageView ivImageSelected, @NonNull ImageView ivOrganization,
      @NonNull ConstraintLayout llDonationInformation, @NonNull Button tvChangeImage,
      @NonNull TextView tvDonationDescriptionCount, @NonNull TextView tvDonationTitleCause,
      @NonNull TextView tvShareThrough) {
    this.rootView = rootView;
    this.bShare = bShare;
    this.clToShare = clToShare;
    this.clTools = clTools;
    this.cvContentFoundationImage = cvContentFoundationImage;
    this.cvContentOrganizationImage = cvContentOrganizationImage;
    this.cvDonationBtfInformation = cvDonationBtfInformation;
    this.gradient = gradient;
    this.guideline2 = guideline2;
    this.ibClose = ibClose;
    this.imBetterShareThroughLogo = imBetterShareThroughLogo;
    this.imageView = imageView;
    this.ivFoundation = ivFoundation;
    this.ivGreenCurveGradient = ivGreenCurveGradient;
    this.ivImageSelected = ivImageSelected;
    this.ivOrganization = ivOrganization;
    this.llDonationInformation = llDonationInformation;
    this.tvChangeImage = tvChangeImage;
    this.tvDonationDescriptionCount = tvDonationDescriptionCount;
    this.tvDonationTitleCause = tvDonationTitleCause;
    this.tvShareThrough = tvShareThrough;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCauseShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCauseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is used here so that inflate returns the new root rather than the parent, which keeps
    // bind searching from the right view. parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_cause_share, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCauseShareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Leaving the block through a break is the only way to reach the error at the end of the
    // method. A complete pass returns from inside the block.
    missingId: {
      id = R.id.b_share;
      Button bShare = ViewBindings.findChildViewById(rootView, id);
      if (bShare == null) {
        break missingId;
      }

      id = R.id.cl_to_share;
      ConstraintLayout clToShare = ViewBindings.findChildViewById(rootView, id);
      if (clToShare == null) {
        break missingId;
      }

      id = R.id.cl_tools;
      ConstraintLayout clTools = ViewBindings.findChildViewById(rootView, id);
      if (clTools == null) {
        break missingId;
      }

      id = R.id.cv_content_foundation_image;
      CardView cvContentFoundationImage = ViewBindings.findChildViewById(rootView, id);
      if (cvContentFoundationImage == null) {
        break missingId;
      }

      id = R.id.cv_content_organization_image;
      CardView cvContentOrganizationImage = ViewBindings.findChildViewById(rootView, id);
      if (cvContentOrganizationImage == null) {
        break missingId;
      }

      id = R.id.cv_donation_btf_information;
      CardView cvDonationBtfInformation = ViewBindings.findChildViewById(rootView, id);
      if (cvDonationBtfInformation == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.im_better_share_through_logo;
      ImageView imBetterShareThroughLogo = ViewBindings.findChildViewById(rootView, id);
      if (imBetterShareThroughLogo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_foundation;
      ImageView ivFoundation = ViewBindings.findChildViewById(rootView, id);
      if (ivFoundation == null) {
        break missingId;
      }

      id = R.id.iv_green_curve_gradient;
      AppCompatImageView ivGreenCurveGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenCurveGradient == null) {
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

      id = R.id.ll_donation_information;
      ConstraintLayout llDonationInformation = ViewBindings.findChildViewById(rootView, id);
      if (llDonationInformation == null) {
        break missingId;
      }

      id = R.id.tv_change_image;
      Button tvChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeImage == null) {
        break missingId;
      }

      id = R.id.tv_donation_description_count;
      TextView tvDonationDescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDonationDescriptionCount == null) {
        break missingId;
      }

      id = R.id.tv_donation_title_cause;
      TextView tvDonationTitleCause = ViewBindings.findChildViewById(rootView, id);
      if (tvDonationTitleCause == null) {
        break missingId;
      }

      id = R.id.tv_share_through;
      TextView tvShareThrough = ViewBindings.findChildViewById(rootView, id);
      if (tvShareThrough == null) {
        break missingId;
      }

      // Runs only after all 20 views were found, so the constructor never receives a null.
      return new ActivityCauseShareBinding((ConstraintLayout) rootView, bShare, clToShare, clTools,
          cvContentFoundationImage, cvContentOrganizationImage, cvDonationBtfInformation, gradient,
          guideline2, ibClose, imBetterShareThroughLogo, imageView, ivFoundation,
          ivGreenCurveGradient, ivImageSelected, ivOrganization, llDonationInformation,
          tvChangeImage, tvDonationDescriptionCount, tvDonationTitleCause, tvShareThrough);
    }
    // id is the first id whose lookup failed. If b_share is present but cl_to_share is not, for
    // example, the name ends in id/cl_to_share and none of the later views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries the full resource name, so the log identifies
    // the missing view without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
