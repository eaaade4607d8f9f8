/*
 * Binds the content_thanks_registration layout, a ScrollView wrapping a start button, an inner
 * ConstraintLayout and a LinearLayout of steps. inflate builds the tree and passes it to bind.
 * bind resolves the three children by id and returns a holder, or throws naming the first one
 * missing.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ContentThanksRegistrationBinding implements ViewBinding {
  /**
   * Private ScrollView root exposed by getRoot; bind casts the searched view to this type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton acbStart;

  /**
   * A nested container inside the scroll view, looked up by id like any other child, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final LinearLayout llContentSteps;

  private ContentThanksRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton acbStart, @NonNull ConstraintLayout clParent,
      @NonNull LinearLayout llContentSteps) {
    this.rootView = rootView;
    this.acbStart = acbStart;
    this.clParent = clParent;
    this.llContentSteps = llContentSteps;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentThanksRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentThanksRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only supplies layout params. The explicit addView below
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_thanks_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentThanksRegistrationBinding bind(@NonNull View rootView) {
    // id holds the current lookup, checked in the order acb_start, cl_parent, ll_content_steps. If
    // the button is missing, the later checks never run.
    int id;
    missingId: {
      id = R.id.acb_start;
      AppCompatButton acbStart = ViewBindings.findChildViewById(rootView, id);
      if (acbStart == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ll_content_steps;
      LinearLayout llContentSteps = ViewBindings.findChildViewById(rootView, id);
      if (llContentSteps == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ScrollView.
      return new ContentThanksRegistrationBinding((ScrollView) rootView, acbStart, clParent,
          llContentSteps);
    }
    // Converts the failed id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
