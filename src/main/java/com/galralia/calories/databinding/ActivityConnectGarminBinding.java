/*
 * Ties the activity_connect_garmin layout, a RelativeLayout root holding a WebView, to a typed
 * holder. inflate builds the tree and passes its root to bind. bind requires the WebView and
 * stores it in a final field next to the root. If the WebView is missing, bind throws and no
 * binding is returned.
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

public final class ActivityConnectGarminBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root to it. It therefore cannot
   * be null once a binding exists.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final WebView webViewGarmin;

  private ActivityConnectGarminBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull WebView webViewGarmin) {
    this.rootView = rootView;
    this.content = content;
    this.webViewGarmin = webViewGarmin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectGarminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectGarminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_connect_garmin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectGarminBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // content needs no lookup because it is the root itself. This cast, and the one at the
      // return, throw ClassCastException for a root of another type.
      RelativeLayout content = (RelativeLayout) rootView;

      // The WebView is the only lookup, so it is the only id this method can report as missing.
      id = R.id.webView_garmin;
      WebView webViewGarmin = ViewBindings.findChildViewById(rootView, id);
      if (webViewGarmin == null) {
        break missingId;
      }

      return new ActivityConnectGarminBinding((RelativeLayout) rootView, content, webViewGarmin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
