/*
 * Inflates or wraps the fragment_betterme layout and holds typed references to its toolbar, title,
 * menu and edit-profile icons, shimmer placeholder and included content section. The included
 * section is not kept as a raw view: bind finds its root and hands it to
 * ContentBettermeBinding.bind, so callers reach its views through a nested holder. Both inflate
 * overloads end in bind. bind either returns a holder with every field set or throws, naming the
 * first missing id.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentBettermeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentBettermeBinding contentBetterme;

  /**
   * Holds the same object as the root; bind fills it by casting rootView rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final AppCompatImageView ivEditProfile;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final ShimmerFrameLayout shimmerBetterme;

  @NonNull
  public final Toolbar topAppBar;

  @NonNull
  public final TextView tvTitle;

  private FragmentBettermeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentBettermeBinding contentBetterme, @NonNull ConstraintLayout drawerLayout,
      @NonNull AppCompatImageView ivEditProfile, @NonNull AppCompatImageView ivMenu,
      @NonNull ShimmerFrameLayout shimmerBetterme, @NonNull Toolbar topAppBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentBetterme = contentBetterme;
    this.drawerLayout = drawerLayout;
    this.ivEditProfile = ivEditProfile;
    this.ivMenu = ivMenu;
    this.shimmerBetterme = shimmerBetterme;
    this.topAppBar = topAppBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBettermeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBettermeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the view is attached in the next step, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_betterme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBettermeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_betterme;
      View contentBetterme = ViewBindings.findChildViewById(rootView, id);
      if (contentBetterme == null) {
        break missingId;
      }
      // The include root is wrapped in its own binding before the remaining lookups, so
      // content_betterme is checked first and a missing include fails before any of this layout's
      // other views are searched.
      ContentBettermeBinding binding_contentBetterme = ContentBettermeBinding.bind(contentBetterme);

      // findChildViewById searches below rootView, not rootView itself, so the root-level view is
      // obtained by casting; both this line and the constructor call assume a ConstraintLayout
      // root.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.iv_edit_profile;
      AppCompatImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.shimmer_betterme;
      ShimmerFrameLayout shimmerBetterme = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBetterme == null) {
        break missingId;
      }

      id = R.id.top_app_bar;
      Toolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentBettermeBinding((ConstraintLayout) rootView, binding_contentBetterme,
          drawerLayout, ivEditProfile, ivMenu, shimmerBetterme, topAppBar, tvTitle);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.top_app_bar if only
    // the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
