/*
 * Binds a toast-like layout whose root RelativeLayout holds a message TextView, a warning
 * ImageView, a separator View, an action TextView and card, click and button container views.
 * inflate creates the tree and calls bind. bind looks up seven children by id and also exposes the
 * root a second time as toastContainer. Any child id that cannot be found makes bind throw a
 * NullPointerException that names it.
 */
package com.galralia.calories.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.designsystem.R;

public final class ViewBtfToastInfoOrErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView buttonCardParent;

  @NonNull
  public final ConstraintLayout buttonClickParent;

  @NonNull
  public final RelativeLayout buttonParent;

  @NonNull
  public final ImageView iconWarning;

  @NonNull
  public final TextView snackbarAction;

  @NonNull
  public final TextView snackbarText;

  /**
   * Same object as the root view, not a separate child. It is taken from the root by cast rather
   * than by id lookup.
   */
  @NonNull
  public final RelativeLayout toastContainer;

  @NonNull
  public final View viewSeparator;

  private ViewBtfToastInfoOrErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView buttonCardParent, @NonNull ConstraintLayout buttonClickParent,
      @NonNull RelativeLayout buttonParent, @NonNull ImageView iconWarning,
      @NonNull TextView snackbarAction, @NonNull TextView snackbarText,
      @NonNull RelativeLayout toastContainer, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.buttonCardParent = buttonCardParent;
    this.buttonClickParent = buttonClickParent;
    this.buttonParent = buttonParent;
    this.iconWarning = iconWarning;
    this.snackbarAction = snackbarAction;
    this.snackbarText = snackbarText;
    this.toastContainer = toastContainer;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtfToastInfoOrErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtfToastInfoOrErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the returned view is this layout's root, which bind
    // requires. Attaching follows below when asked for.
    View root = inflater.inflate(R.layout.view_btf_toast_info_or_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtfToastInfoOrErrorBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Checks run in the order written, and the first null breaks out to the error path below with
    // id still holding that lookup's resource.
    missingId: {
      id = R.id.button_card_parent;
      CardView buttonCardParent = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardParent == null) {
        break missingId;
      }

      id = R.id.button_click_parent;
      ConstraintLayout buttonClickParent = ViewBindings.findChildViewById(rootView, id);
      if (buttonClickParent == null) {
        break missingId;
      }

      id = R.id.button_parent;
      RelativeLayout buttonParent = ViewBindings.findChildViewById(rootView, id);
      if (buttonParent == null) {
        break missingId;
      }

      id = R.id.icon_warning;
      ImageView iconWarning = ViewBindings.findChildViewById(rootView, id);
      if (iconWarning == null) {
        break missingId;
      }

      id = R.id.snackbar_action;
      TextView snackbarAction = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAction == null) {
        break missingId;
      }

      id = R.id.snackbar_text;
      TextView snackbarText = ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      // The root is reused for toastContainer without an id lookup, so id keeps the previous value
      // here. This step cannot fail except by ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout toastContainer = (RelativeLayout) rootView;

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new ViewBtfToastInfoOrErrorBinding((RelativeLayout) rootView, buttonCardParent,
          buttonClickParent, buttonParent, iconWarning, snackbarAction, snackbarText, toastContainer,
          viewSeparator);
    }
    // Turns the numeric id into its full resource name, so the message shows package, type and
    // entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
