/*
 * Binds the views of the dialog_notification layout to typed fields: three buttons, an image, a
 * button row and three text views. The inflate overloads create the tree and send its root to
 * bind. bind checks eight ids in order and builds the object only if every lookup returns a view.
 * Otherwise it throws with the name of the first id that was missing. getRoot returns the
 * ScrollView root.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class DialogNotificationBinding implements ViewBinding {
  /**
   * bind fills this field by casting its argument, so a non-ScrollView root fails with
   * ClassCastException before any field is set.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button bAction;

  @NonNull
  public final Button bClose;

  @NonNull
  public final Button bInformative;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvExtraDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, after every view has passed its
   * null check.
   */
  private DialogNotificationBinding(@NonNull ScrollView rootView, @NonNull Button bAction,
      @NonNull Button bClose, @NonNull Button bInformative, @NonNull ImageView ivImage,
      @NonNull LinearLayout llButtons, @NonNull TextView tvBody,
      @NonNull TextView tvExtraDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bAction = bAction;
    this.bClose = bClose;
    this.bInformative = bInformative;
    this.ivImage = ivImage;
    this.llButtons = llButtons;
    this.tvBody = tvBody;
    this.tvExtraDescription = tvExtraDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout's own root even when parent is
    // given; parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so parent must not be null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup so that, on a break, it names the failing view: with
    // b_action and b_close present but b_informative absent, id ends at R.id.b_informative.
    missingId: {
      id = R.id.b_action;
      Button bAction = ViewBindings.findChildViewById(rootView, id);
      if (bAction == null) {
        break missingId;
      }

      id = R.id.b_close;
      Button bClose = ViewBindings.findChildViewById(rootView, id);
      if (bClose == null) {
        break missingId;
      }

      id = R.id.b_informative;
      Button bInformative = ViewBindings.findChildViewById(rootView, id);
      if (bInformative == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_extra_description;
      TextView tvExtraDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all eight views were found.
      return new DialogNotificationBinding((ScrollView) rootView, bAction, bClose, bInformative,
          ivImage, llButtons, tvBody, tvExtraDescription, tvTitle);
    }
    // The failing id is resolved to its full resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
