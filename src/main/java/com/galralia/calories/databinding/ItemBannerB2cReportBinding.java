/*
 * Binds a banner layout whose root is a MaterialCardView containing a button, a guideline, an
 * image and a text. The inflate overloads create the tree and pass it to bind, which looks up
 * those four views by id in order. It stops with a NullPointerException naming the first one
 * absent. The root is exposed both through getRoot and as cvB2cContentBanner.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemBannerB2cReportBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnB2cOpenReport;

  /**
   * Same object as rootView, not a separate card.
   */
  @NonNull
  public final MaterialCardView cvB2cContentBanner;

  @NonNull
  public final Guideline glPhoto;

  @NonNull
  public final ImageView ivB2cIllustration;

  @NonNull
  public final TextView tvB2cBannerText;

  private ItemBannerB2cReportBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btnB2cOpenReport, @NonNull MaterialCardView cvB2cContentBanner,
      @NonNull Guideline glPhoto, @NonNull ImageView ivB2cIllustration,
      @NonNull TextView tvB2cBannerText) {
    this.rootView = rootView;
    this.btnB2cOpenReport = btnB2cOpenReport;
    this.cvB2cContentBanner = cvB2cContentBanner;
    this.glPhoto = glPhoto;
    this.ivB2cIllustration = ivB2cIllustration;
    this.tvB2cBannerText = tvB2cBannerText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerB2cReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerB2cReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens only in the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_banner_b2c_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerB2cReportBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_b2c_open_report;
      Button btnB2cOpenReport = ViewBindings.findChildViewById(rootView, id);
      if (btnB2cOpenReport == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it has no id to report and cannot trigger
      // the error path; a root that is not a MaterialCardView throws ClassCastException.
      MaterialCardView cvB2cContentBanner = (MaterialCardView) rootView;

      id = R.id.gl_photo;
      // A Guideline is a view as well, so if it is absent, binding fails just as it would for a
      // visible view.
      Guideline glPhoto = ViewBindings.findChildViewById(rootView, id);
      if (glPhoto == null) {
        break missingId;
      }

      id = R.id.iv_b2c_illustration;
      ImageView ivB2cIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivB2cIllustration == null) {
        break missingId;
      }

      id = R.id.tv_b2c_banner_text;
      TextView tvB2cBannerText = ViewBindings.findChildViewById(rootView, id);
      if (tvB2cBannerText == null) {
        break missingId;
      }

      return new ItemBannerB2cReportBinding((MaterialCardView) rootView, btnB2cOpenReport,
          cvB2cContentBanner, glPhoto, ivB2cIllustration, tvB2cBannerText);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
