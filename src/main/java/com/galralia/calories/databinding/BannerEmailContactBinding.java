/*
 * Binds the banner_email_contact layout, whose ConstraintLayout root is also exposed as clBanner,
 * next to an image, two text views and a plain View. Inflate creates the tree and hands it to
 * bind. bind checks each child and returns a holder. Rather than breaking out of a labeled block,
 * each check here throws on the spot with the missing view's resource name.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class BannerEmailContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind gets it by casting the root rather than searching, so this field
   * can never be the missing one.
   */
  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View viewSeparator;

  private BannerEmailContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBanner, @NonNull ImageView ivCheck, @NonNull TextView tvMessage,
      @NonNull TextView tvOk, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.ivCheck = ivCheck;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerEmailContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerEmailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view here. With attachToParent true and a null
    // parent, the addView below fails.
    View root = inflater.inflate(R.layout.banner_email_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerEmailContactBinding bind(@NonNull View rootView) {
    // The root is cast, not looked up, because the lookup helper searches only the root's
    // descendants. A root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout clBanner = (ConstraintLayout) rootView;

    int id = R.id.iv_check;
    ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
    if (ivCheck == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_message;
    TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
    if (tvMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_ok;
    TextView tvOk = ViewBindings.findChildViewById(rootView, id);
    if (tvOk == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Typed as plain View, so callers get no widget-specific methods. It is still required, and
    // its absence throws like the other children.
    id = R.id.view_separator;
    View viewSeparator = ViewBindings.findChildViewById(rootView, id);
    if (viewSeparator == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BannerEmailContactBinding((ConstraintLayout) rootView, clBanner, ivCheck, tvMessage,
        tvOk, viewSeparator);
  }
}
