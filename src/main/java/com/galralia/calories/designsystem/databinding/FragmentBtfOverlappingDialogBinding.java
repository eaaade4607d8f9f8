/*
 * Gives typed access to the views of the fragment_btf_overlapping_dialog layout, so callers do not
 * have to look them up by id again. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up six children by id in a fixed order and builds an instance only when it
 * finds every one of them. The root must be a ConstraintLayout because bind casts it to that type.
 * Every field is final and set once in the private constructor, so an instance always holds a
 * complete set of views.
 */
package com.galralia.calories.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.designsystem.R;

public final class FragmentBtfOverlappingDialogBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which the ViewBinding interface requires; it is the
   * same object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button btnDialog;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentBtfOverlappingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull Button btnDialog, @NonNull ImageView image,
      @NonNull Space spacerBottom, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.btnDialog = btnDialog;
    this.image = image;
    this.spacerBottom = spacerBottom;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtfOverlappingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtfOverlappingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent here only supplies layout params, and
    // the return value stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_btf_overlapping_dialog, parent, false);
    // A caller that passes true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtfOverlappingDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btn_dialog;
      Button btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.spacer_bottom;
      Space spacerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottom == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentBtfOverlappingDialogBinding((ConstraintLayout) rootView, body, btnDialog,
          image, spacerBottom, subtitle, title);
    }
    // id still holds the last id tried, so if image is the missing view the message ends with its
    // full resource name in the package:id/image form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
