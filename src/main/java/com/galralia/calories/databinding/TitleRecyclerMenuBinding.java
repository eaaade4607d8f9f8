/*
 * Binds title_recycler_menu: a ConstraintLayout root with a required LinearLayout and TextView
 * exposed as public fields. inflate builds the view and passes the root to bind. bind finds
 * ll_content_title and then tv_title by id, and builds the binding only if both are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

/**
 * Clase de enlace para la vista title_recycler_menu.xml.
 *
 * @see com.galralia.calories.R.layout#title_recycler_menu
 */
public final class TitleRecyclerMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContentTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind after both lookups succeed, so neither field is null.
   */
  private TitleRecyclerMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContentTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContentTitle = llContentTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRecyclerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRecyclerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView.
    View root = inflater.inflate(R.layout.title_recycler_menu, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRecyclerMenuBinding bind(@NonNull View rootView) {
    // Se conserva el id de la primera vista que falte para el mensaje de error.
    int id;
    // id is set before each search, so if both views are missing, the break after the first search
    // leaves id at ll_content_title and tv_title is never searched.
    missingId: {
      id = R.id.ll_content_title;
      LinearLayout llContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleRecyclerMenuBinding((ConstraintLayout) rootView, llContentTitle, tvTitle);
    }
    // For example, a missing tv_title gives "Missing required view with ID:
    // com.galralia.calories:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
