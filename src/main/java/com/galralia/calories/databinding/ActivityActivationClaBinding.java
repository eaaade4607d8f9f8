/*
 * Holds typed references to the views of the activity_activation_cla layout so callers avoid
 * repeated lookups. inflate() builds the view tree and hands its root to bind(). bind() finds each
 * required child by resource id, then either returns a fully filled binding or throws with the
 * name of the first missing id. Each view field is set once in the private constructor, so a
 * binding stays tied to one inflated tree.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ActivityActivationClaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bOk;

  @NonNull
  public final ConstraintLayout clBenefit1;

  @NonNull
  public final ConstraintLayout clBenefit2;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBenefit1;

  @NonNull
  public final ImageView ivBenefit2;

  @NonNull
  public final ImageView ivBenefit3;

  @NonNull
  public final ImageView ivBenefit4;

  @NonNull
  public final ImageView ivLogoGarlalio;

  @NonNull
  public final ImageView ivLogoCla;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvPlus;

  /**
   * The constructor is private, so instances come only from bind(), which has already checked that
   * no argument is null.
   */
  private ActivityActivationClaBinding(@NonNull ConstraintLayout rootView, @NonNull Button bOk,
      @NonNull ConstraintLayout clBenefit1, @NonNull ConstraintLayout clBenefit2,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivBenefit1,
      @NonNull ImageView ivBenefit2, @NonNull ImageView ivBenefit3, @NonNull ImageView ivBenefit4,
      @NonNull ImageView ivLogoGarlalio, @NonNull ImageView ivLogoCla,
      @NonNull LinearLayout llContent, @NonNull TextView tvPlus) {
    this.rootView = rootView;
    this.bOk = bOk;
    this.clBenefit1 = clBenefit1;
    this.clBenefit2 = clBenefit2;
    this.clHeader = clHeader;
    this.ivBenefit1 = ivBenefit1;
    this.ivBenefit2 = ivBenefit2;
    this.ivBenefit3 = ivBenefit3;
    this.ivBenefit4 = ivBenefit4;
    this.ivLogoGarlalio = ivLogoGarlalio;
    this.ivLogoCla = ivLogoCla;
    this.llContent = llContent;
    this.tvPlus = tvPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivationClaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the tree is inflated detached and no parent layout params are
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivationClaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching, so the returned view
    // is the layout root rather than the parent, which is what bind() needs. Passing parent still
    // lets its layout params apply to the root.
    View root = inflater.inflate(R.layout.activity_activation_cla, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivationClaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first
    // missing view's id and skips all later lookups.
    missingId: {
      id = R.id.b_ok;
      // findChildViewById searches the descendants of rootView and yields null when none has the
      // id. The result is cast to the declared widget type, so a view of another class throws
      // ClassCastException.
      Button bOk = ViewBindings.findChildViewById(rootView, id);
      if (bOk == null) {
        break missingId;
      }

      id = R.id.cl_benefit1;
      ConstraintLayout clBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (clBenefit1 == null) {
        break missingId;
      }

      id = R.id.cl_benefit2;
      ConstraintLayout clBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (clBenefit2 == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_benefit1;
      ImageView ivBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefit1 == null) {
        break missingId;
      }

      id = R.id.iv_benefit2;
      ImageView ivBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefit2 == null) {
        break missingId;
      }

      id = R.id.iv_benefit3;
      ImageView ivBenefit3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefit3 == null) {
        break missingId;
      }

      id = R.id.iv_benefit4;
      ImageView ivBenefit4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefit4 == null) {
        break missingId;
      }

      id = R.id.iv_logo_garlalio;
      ImageView ivLogoGarlalio = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoGarlalio == null) {
        break missingId;
      }

      id = R.id.iv_logo_cla;
      ImageView ivLogoCla = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoCla == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      // Control reaches here only when all twelve lookups succeeded. If the layout root is not a
      // ConstraintLayout, the cast throws.
      return new ActivityActivationClaBinding((ConstraintLayout) rootView, bOk, clBenefit1,
          clBenefit2, clHeader, ivBenefit1, ivBenefit2, ivBenefit3, ivBenefit4, ivLogoGarlalio,
          ivLogoCla, llContent, tvPlus);
    }
    // getResourceName yields the full name, for example package:id/tv_plus when tvPlus was absent,
    // and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
