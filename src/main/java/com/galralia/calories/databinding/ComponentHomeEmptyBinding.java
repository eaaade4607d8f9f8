/*
 * Gives typed access to the views of an inflated empty-state card: a refresh button found among
 * its children, and a card field that is the root itself. Both inflate overloads end in bind. bind
 * is the only path to the private constructor and throws if the button is absent, so a returned
 * binding always holds non-null views.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

/**
 * View binding for the {@code component_home_empty} layout.
 */
public final class ComponentHomeEmptyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnRefreshEmpty;

  @NonNull
  public final CardView cvContentRefreshButton;

  private ComponentHomeEmptyBinding(@NonNull CardView rootView,
      @NonNull Button btnRefreshEmpty, @NonNull CardView cvContentRefreshButton) {
    this.rootView = rootView;
    this.btnRefreshEmpty = btnRefreshEmpty;
    this.cvContentRefreshButton = cvContentRefreshButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentHomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the parent only lends layout parameters. A true
    // attachToParent is then handled by the explicit addView below.
    View root = inflater.inflate(R.layout.component_home_empty, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentHomeEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_refresh_empty;
      Button btnRefreshEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshEmpty == null) {
        break missingId;
      }

      // The card field is the root cast to CardView, so it needs no lookup and can never be the
      // missing view.
      CardView cvContentRefreshButton = (CardView) rootView;

      return new ComponentHomeEmptyBinding((CardView) rootView, btnRefreshEmpty,
          cvContentRefreshButton);
    }
    // Runs only after a break, when id still names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
