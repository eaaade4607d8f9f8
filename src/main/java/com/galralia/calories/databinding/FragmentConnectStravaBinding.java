/*
 * Binds a layout made of a RelativeLayout root that holds a SpinKitView progress indicator and two
 * WebViews. inflate creates the root and passes it to bind. bind reuses the root as the content
 * field, looks up the other three children, and throws on the first missing id.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentConnectStravaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, so getRoot and content refer to one view.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final SpinKitView progressBarLoadWebView;

  @NonNull
  public final WebView webViewFacebook;

  @NonNull
  public final WebView webViewStrava;

  private FragmentConnectStravaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull SpinKitView progressBarLoadWebView,
      @NonNull WebView webViewFacebook, @NonNull WebView webViewStrava) {
    this.rootView = rootView;
    this.content = content;
    this.progressBarLoadWebView = progressBarLoadWebView;
    this.webViewFacebook = webViewFacebook;
    this.webViewStrava = webViewStrava;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectStravaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectStravaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, only when attachToParent is true, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_connect_strava, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectStravaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root itself, so it is cast instead of searched for among the children, and
      // it can never be the missing view; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout content = (RelativeLayout) rootView;

      // id is first assigned here, because the content step above has no id lookup that could
      // fail.
      id = R.id.progressBar_load_webView;
      SpinKitView progressBarLoadWebView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadWebView == null) {
        break missingId;
      }

      id = R.id.webView_facebook;
      WebView webViewFacebook = ViewBindings.findChildViewById(rootView, id);
      if (webViewFacebook == null) {
        break missingId;
      }

      id = R.id.webView_strava;
      WebView webViewStrava = ViewBindings.findChildViewById(rootView, id);
      if (webViewStrava == null) {
        break missingId;
      }

      return new FragmentConnectStravaBinding((RelativeLayout) rootView, content,
          progressBarLoadWebView, webViewFacebook, webViewStrava);
    }
    // Names the first missing child by its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
