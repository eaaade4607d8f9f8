/*
 * Binds the views of the activity_btf_nav_bar layout, whose root is a DrawerLayout, to typed
 * fields. inflate inflates the layout and hands the root to bind, and bind can also be called on a
 * root inflated elsewhere. bind finds each required child by id in a fixed order and either builds
 * the binding or throws with the name of the first id that is missing. The drawer is the root
 * itself, so it needs no lookup.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.designsystem.view.BTFBottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class ActivityBtfNavBarBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clMainActivity;

  @NonNull
  public final FragmentContainerView contentMain;

  /**
   * Same object as the root. bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final NavigationView navDrawableView;

  @NonNull
  public final BTFBottomNavigationView navView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View navViewGuide;

  private ActivityBtfNavBarBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clMainActivity, @NonNull FragmentContainerView contentMain,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout llLogout,
      @NonNull NavigationView navDrawableView, @NonNull BTFBottomNavigationView navView,
      @NonNull View navViewGuide) {
    this.rootView = rootView;
    this.clMainActivity = clMainActivity;
    this.contentMain = contentMain;
    this.drawerLayout = drawerLayout;
    this.llLogout = llLogout;
    this.navDrawableView = navDrawableView;
    this.navView = navView;
    this.navViewGuide = navViewGuide;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBtfNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBtfNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_btf_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBtfNavBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks to the error path after it, with id still set to the
    // missing view's id.
    missingId: {
      id = R.id.cl_main_activity;
      ConstraintLayout clMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (clMainActivity == null) {
        break missingId;
      }

      id = R.id.content_main;
      FragmentContainerView contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }

      // Has no id lookup and no null check, because the root is cast directly. A root that is not
      // a DrawerLayout throws ClassCastException here, before the later lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.nav_drawable_view;
      NavigationView navDrawableView = ViewBindings.findChildViewById(rootView, id);
      if (navDrawableView == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BTFBottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nav_view_guide;
      View navViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (navViewGuide == null) {
        break missingId;
      }

      // rootView and drawerLayout receive the same object, so getRoot and the drawerLayout field
      // return the same view.
      return new ActivityBtfNavBarBinding((DrawerLayout) rootView, clMainActivity, contentMain,
          drawerLayout, llLogout, navDrawableView, navView, navViewGuide);
    }
    // Reached only through a break. For example, if nav_view is absent but the earlier views are
    // present, id is R.id.nav_view and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
