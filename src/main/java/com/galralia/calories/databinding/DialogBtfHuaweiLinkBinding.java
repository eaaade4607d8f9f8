/*
 * Binds a dialog layout whose ScrollView root holds a button container, a title, a description and
 * an action button, and exposes each of them as a typed final field. Both inflate overloads end in
 * bind. bind looks up the four children under the root in a fixed order and passes them to the
 * private constructor, or throws a NullPointerException naming the first one it could not find.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class DialogBtfHuaweiLinkBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView huaweiDialogLinkDescription;

  @NonNull
  public final TextView huaweiDialogLinkTitle;

  @NonNull
  public final Button huaweiLinkDialogButtonAction;

  private DialogBtfHuaweiLinkBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull TextView huaweiDialogLinkDescription,
      @NonNull TextView huaweiDialogLinkTitle, @NonNull Button huaweiLinkDialogButtonAction) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.huaweiDialogLinkDescription = huaweiDialogLinkDescription;
    this.huaweiDialogLinkTitle = huaweiDialogLinkTitle;
    this.huaweiLinkDialogButtonAction = huaweiLinkDialogButtonAction;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBtfHuaweiLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBtfHuaweiLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the ScrollView root that bind expects.
    // The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_btf_huawei_link, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBtfHuaweiLinkBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.buttonsContainer;
      // Order decides what gets reported: with buttonsContainer and the title both absent, bind
      // stops here and names only buttonsContainer.
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.huaweiDialogLinkDescription;
      TextView huaweiDialogLinkDescription = ViewBindings.findChildViewById(rootView, id);
      if (huaweiDialogLinkDescription == null) {
        break missingId;
      }

      id = R.id.huaweiDialogLinkTitle;
      TextView huaweiDialogLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (huaweiDialogLinkTitle == null) {
        break missingId;
      }

      id = R.id.huaweiLinkDialogButtonAction;
      Button huaweiLinkDialogButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (huaweiLinkDialogButtonAction == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a ScrollView throws ClassCastException only when
      // all four children exist.
      return new DialogBtfHuaweiLinkBinding((ScrollView) rootView, buttonsContainer,
          huaweiDialogLinkDescription, huaweiDialogLinkTitle, huaweiLinkDialogButtonAction);
    }
    // Turns the leftover id into its full resource name, for example one ending in
    // id/buttonsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
