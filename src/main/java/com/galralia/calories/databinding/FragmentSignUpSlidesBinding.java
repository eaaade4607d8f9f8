/*
 * Binds the fragment_sign_up_slides layout, made of a ViewPager2, a DotsIndicator, a button and a
 * text view, to typed fields. inflate reads the layout and passes its root to bind. bind finds the
 * four views by ID in order and throws on the first missing one, so a returned binding never has a
 * null field.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galralia.calories.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentSignUpSlidesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class sets no adapter on the pager and does not connect pagerIndicator to it; both are
   * left to the caller.
   */
  @NonNull
  public final ViewPager2 b2gVpOnboarding;

  @NonNull
  public final Button btnContinueSlide;

  @NonNull
  public final DotsIndicator pagerIndicator;

  @NonNull
  public final TextView tvLinkRegister;

  /**
   * Private: only bind builds instances, after every argument has been checked for null.
   */
  private FragmentSignUpSlidesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 b2gVpOnboarding, @NonNull Button btnContinueSlide,
      @NonNull DotsIndicator pagerIndicator, @NonNull TextView tvLinkRegister) {
    this.rootView = rootView;
    this.b2gVpOnboarding = b2gVpOnboarding;
    this.btnContinueSlide = btnContinueSlide;
    this.pagerIndicator = pagerIndicator;
    this.tvLinkRegister = tvLinkRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpSlidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpSlidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_sign_up_slides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpSlidesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so a break here reaches the throw with the ID of the
    // missing view.
    missingId: {
      id = R.id.b2g_vp_onboarding;
      ViewPager2 b2gVpOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (b2gVpOnboarding == null) {
        break missingId;
      }

      id = R.id.btn_continue_slide;
      Button btnContinueSlide = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueSlide == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      DotsIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_link_register;
      TextView tvLinkRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkRegister == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a ConstraintLayout, which
      // getRoot() then returns.
      return new FragmentSignUpSlidesBinding((ConstraintLayout) rootView, b2gVpOnboarding,
          btnContinueSlide, pagerIndicator, tvLinkRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
