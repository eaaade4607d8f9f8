/*
 * Wraps the welcome onboarding layout, whose root is a NestedScrollView, and holds typed
 * references to its cover button, logo and cover images, cover title and login link text. Either
 * inflate overload loads the layout and hands the root to bind, which resolves each child by ID
 * once, so callers read the final fields instead of repeating lookups. If the layout lacks any of
 * the five IDs, bind throws instead of returning a partly filled object.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class FragmentOnboardingWelcomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnOnboardingCover;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final AppCompatImageView ivOnboardingCover;

  @NonNull
  public final TextView tvCoverTextTitle;

  @NonNull
  public final TextView tvLinkLogin;

  /**
   * Private, so each instance comes from bind after all five lookups have succeeded; that is what
   * lets every field be non-null.
   */
  private FragmentOnboardingWelcomeBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnOnboardingCover, @NonNull AppCompatImageView imageViewLogo,
      @NonNull AppCompatImageView ivOnboardingCover, @NonNull TextView tvCoverTextTitle,
      @NonNull TextView tvLinkLogin) {
    this.rootView = rootView;
    this.btnOnboardingCover = btnOnboardingCover;
    this.imageViewLogo = imageViewLogo;
    this.ivOnboardingCover = ivOnboardingCover;
    this.tvCoverTextTitle = tvCoverTextTitle;
    this.tvLinkLogin = tvLinkLogin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching fixed at false, so the parent only supplies layout params; attaching
    // is done separately below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboarding_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so a break leaves id holding the first
    // missing view's ID. Lookups run in field order: if both tv_cover_text_title and tv_link_login
    // were absent, only tv_cover_text_title is reported.
    missingId: {
      id = R.id.btn_onboarding_cover;
      Button btnOnboardingCover = ViewBindings.findChildViewById(rootView, id);
      if (btnOnboardingCover == null) {
        break missingId;
      }

      id = R.id.imageView_logo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.iv_onboarding_cover;
      AppCompatImageView ivOnboardingCover = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardingCover == null) {
        break missingId;
      }

      id = R.id.tv_cover_text_title;
      TextView tvCoverTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTextTitle == null) {
        break missingId;
      }

      id = R.id.tv_link_login;
      TextView tvLinkLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, for example when
      // bind is handed the root of a different layout.
      return new FragmentOnboardingWelcomeBinding((NestedScrollView) rootView, btnOnboardingCover,
          imageViewLogo, ivOnboardingCover, tvCoverTextTitle, tvLinkLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
