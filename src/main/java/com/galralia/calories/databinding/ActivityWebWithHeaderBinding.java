/*
 * Binds the views of the activity_web_with_header layout to final typed fields. The layout holds a
 * toolbar area with a title, a close button and a progress bar, along with a WebView and a
 * FrameLayout. inflate builds the tree and passes its root to bind. bind finds eight child ids in
 * order and constructs the binding only when all are present, and otherwise it throws a
 * NullPointerException naming the first missing id. The binding keeps no state beyond these
 * references, so all behaviour is configured by whoever holds it.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ActivityWebWithHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Only checked for presence under fullscreenContainer. Whatever is placed into it later is added
   * by the holder of the binding.
   */
  @NonNull
  public final FrameLayout fullscreenContainer;

  @NonNull
  public final ImageButton ibCloseScreen;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressWebView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleToolbarWebview;

  /**
   * Only a reference to the WebView. Loading, settings and clients are set up by whoever holds the
   * binding.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebWithHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull FrameLayout fullscreenContainer,
      @NonNull ImageButton ibCloseScreen, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar progressWebView, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitleToolbarWebview, @NonNull WebView webView) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.fullscreenContainer = fullscreenContainer;
    this.ibCloseScreen = ibCloseScreen;
    this.linearLayout = linearLayout;
    this.progressWebView = progressWebView;
    this.toolbar = toolbar;
    this.tvTitleToolbarWebview = tvTitleToolbarWebview;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. parent, when given, only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_web_with_header, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, before any view lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebWithHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both toolbar and webView are absent, the message names toolbar, since it is looked up
    // earlier and the break stops the search there.
    missingId: {
      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.fullscreenContainer;
      FrameLayout fullscreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContainer == null) {
        break missingId;
      }

      id = R.id.ib_close_screen;
      ImageButton ibCloseScreen = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseScreen == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progress_web_view;
      ProgressBar progressWebView = ViewBindings.findChildViewById(rootView, id);
      if (progressWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar_webview;
      TextView tvTitleToolbarWebview = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbarWebview == null) {
        break missingId;
      }

      // The last lookup: a null here is the only way to fail after every toolbar-area view was
      // found.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only with all eight views non-null, which backs the @NonNull on every field.
      return new ActivityWebWithHeaderBinding((ConstraintLayout) rootView, clToolbar,
          fullscreenContainer, ibCloseScreen, linearLayout, progressWebView, toolbar,
          tvTitleToolbarWebview, webView);
    }
    // getResourceName turns the failing id into its package:type/entry name, for example one
    // ending in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
