/*
 * Binds the activity_force_update layout, whose ConstraintLayout root holds an animation view, a
 * store button, a guideline and a text container. Inflation always goes through bind, which looks
 * up the four ids in order and throws a NullPointerException naming the first one not found, so
 * every public field of a returned binding is set.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galralia.calories.R;

public final class ActivityForceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button bGoToStore;

  @NonNull
  public final Guideline glMidScreen;

  @NonNull
  public final LinearLayout llContentText;

  private ActivityForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button bGoToStore,
      @NonNull Guideline glMidScreen, @NonNull LinearLayout llContentText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bGoToStore = bGoToStore;
    this.glMidScreen = glMidScreen;
    this.llContentText = llContentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing attaches the root here and it gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root itself; when
    // attachToParent is true, parent must be non-null because parent.addView runs on it.
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was missing.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.b_go_to_store;
      Button bGoToStore = ViewBindings.findChildViewById(rootView, id);
      if (bGoToStore == null) {
        break missingId;
      }

      id = R.id.gl_mid_screen;
      Guideline glMidScreen = ViewBindings.findChildViewById(rootView, id);
      if (glMidScreen == null) {
        break missingId;
      }

      id = R.id.ll_content_text;
      LinearLayout llContentText = ViewBindings.findChildViewById(rootView, id);
      if (llContentText == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of another type throws ClassCastException here,
      // after all four lookups have succeeded.
      return new ActivityForceUpdateBinding((ConstraintLayout) rootView, animationView, bGoToStore,
          glMidScreen, llContentText);
    }
    // For example, if gl_mid_screen is absent, the animation view and the button were already
    // found, id holds R.id.gl_mid_screen, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
