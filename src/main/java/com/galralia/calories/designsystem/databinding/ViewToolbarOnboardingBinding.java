/*
 * Binds the onboarding toolbar layout, giving callers typed fields for its help, back and
 * cobranding image views and the cobranding row. Both inflate overloads end in bind, which looks
 * up each required child by ID and builds the holder only if all of them are found. bind also
 * works on a view that was inflated elsewhere. The root must itself be a Toolbar, and it is
 * exposed both by getRoot() and by the toolbar field.
 */
package com.galralia.calories.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.designsystem.R;

public final class ViewToolbarOnboardingBinding implements ViewBinding {
  /**
   * Same object as the toolbar field, because bind passes the one root to both.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imageViewHelp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGarlalio;

  @NonNull
  public final ImageView ivGarlalioCircle;

  @NonNull
  public final ImageView ivGarlalioCobranding;

  @NonNull
  public final ImageView ivCobranding;

  @NonNull
  public final LinearLayout lyCobranding;

  @NonNull
  public final Toolbar toolbar;

  private ViewToolbarOnboardingBinding(@NonNull Toolbar rootView,
      @NonNull ImageView imageViewHelp, @NonNull ImageView ivBack,
      @NonNull ImageView ivGarlalio, @NonNull ImageView ivGarlalioCircle,
      @NonNull ImageView ivGarlalioCobranding, @NonNull ImageView ivCobranding,
      @NonNull LinearLayout lyCobranding, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageViewHelp = imageViewHelp;
    this.ivBack = ivBack;
    this.ivGarlalio = ivGarlalio;
    this.ivGarlalioCircle = ivGarlalioCircle;
    this.ivGarlalioCobranding = ivGarlalioCobranding;
    this.ivCobranding = ivCobranding;
    this.lyCobranding = lyCobranding;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that only addView below does any attaching, while the parent
    // still supplies layout params. Passing attachToParent as true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_toolbar_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarOnboardingBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the missing view.
    int id;
    // A break skips the return and reaches the throw. Lookups run in this order, so only the first
    // missing ID is reported.
    missingId: {
      id = R.id.imageView_help;
      ImageView imageViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHelp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_garlalio;
      ImageView ivGarlalio = ViewBindings.findChildViewById(rootView, id);
      if (ivGarlalio == null) {
        break missingId;
      }

      id = R.id.iv_garlalio_circle;
      ImageView ivGarlalioCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivGarlalioCircle == null) {
        break missingId;
      }

      id = R.id.iv_garlalio_cobranding;
      ImageView ivGarlalioCobranding = ViewBindings.findChildViewById(rootView, id);
      if (ivGarlalioCobranding == null) {
        break missingId;
      }

      id = R.id.iv_cobranding;
      ImageView ivCobranding = ViewBindings.findChildViewById(rootView, id);
      if (ivCobranding == null) {
        break missingId;
      }

      id = R.id.ly_cobranding;
      LinearLayout lyCobranding = ViewBindings.findChildViewById(rootView, id);
      if (lyCobranding == null) {
        break missingId;
      }

      // The toolbar is the root itself. A root of any other type fails here with
      // ClassCastException, not with the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      return new ViewToolbarOnboardingBinding((Toolbar) rootView, imageViewHelp, ivBack,
          ivGarlalio, ivGarlalioCircle, ivGarlalioCobranding, ivCobranding, lyCobranding,
          toolbar);
    }
    // Example: with iv_back absent, id still holds R.id.iv_back, and the message ends in its full
    // name, of the form package:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
