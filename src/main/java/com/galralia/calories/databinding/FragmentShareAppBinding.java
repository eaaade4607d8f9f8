/*
 * Binds the fragment_share_app layout to typed fields: inflate reads the layout and hands its root
 * to bind. bind finds the share button, the toolbar and two text views by ID and throws if any of
 * them is missing. Unlike the other fields, clContentDisplay is the root view itself and needs no
 * lookup, so it and getRoot() return the same object.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class FragmentShareAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShareLink;

  @NonNull
  public final ConstraintLayout clContentDisplay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentShareAppBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShareLink,
      @NonNull ConstraintLayout clContentDisplay, @NonNull Toolbar toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShareLink = btnShareLink;
    this.clContentDisplay = clContentDisplay;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view tree, because no parent is passed and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done below by addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the return and reaches the throw below, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.btn_share_link;
      Button btnShareLink = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLink == null) {
        break missingId;
      }

      // No lookup or null check is done for this field: the root itself is cast and stored, so a
      // root that is not a ConstraintLayout fails here with ClassCastException before the toolbar
      // is looked up.
      ConstraintLayout clContentDisplay = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentShareAppBinding((ConstraintLayout) rootView, btnShareLink,
          clContentDisplay, toolbar, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
