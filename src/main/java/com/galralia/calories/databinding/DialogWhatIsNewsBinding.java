/*
 * Ties the dialog_what_is_news layout to a binding that exposes eight children under a
 * ConstraintLayout root: two buttons, a RelativeLayout, a nested ConstraintLayout, an image view,
 * a RecyclerView and two text views. Creation runs from inflate into bind. bind can also be used
 * on a view tree inflated elsewhere. It returns a binding only when every child is found, and
 * otherwise throws naming the first missing id.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class DialogWhatIsNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoIt;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final RelativeLayout clContentTitle;

  @NonNull
  public final ConstraintLayout clUpdateApp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvContentNews;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleUpdateApp;

  private DialogWhatIsNewsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGoIt,
      @NonNull Button btnUpdate, @NonNull RelativeLayout clContentTitle,
      @NonNull ConstraintLayout clUpdateApp, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvContentNews, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleUpdateApp) {
    // Assigned only from bind after every lookup succeeded, so each final field is non-null for
    // the binding's whole life.
    this.rootView = rootView;
    this.btnGoIt = btnGoIt;
    this.btnUpdate = btnUpdate;
    this.clContentTitle = clContentTitle;
    this.clUpdateApp = clUpdateApp;
    this.ivClose = ivClose;
    this.rvContentNews = rvContentNews;
    this.tvTitle = tvTitle;
    this.tvTitleUpdateApp = tvTitleUpdateApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhatIsNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhatIsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Leaving the attach to addView below means
    // bind always receives the layout's own root rather than parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_what_is_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhatIsNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With all eight present the binding is built. Otherwise id holds whichever lookup failed, for
    // example rv_content_news when the first five succeed and it is absent.
    missingId: {
      id = R.id.btn_go_it;
      Button btnGoIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGoIt == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cl_content_title;
      // findChildViewById's generic result is cast implicitly at this assignment. If the view with
      // this id is not a RelativeLayout, bind fails with ClassCastException rather than the
      // missing-view error.
      RelativeLayout clContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (clContentTitle == null) {
        break missingId;
      }

      id = R.id.cl_update_app;
      ConstraintLayout clUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (clUpdateApp == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_content_news;
      RecyclerView rvContentNews = ViewBindings.findChildViewById(rootView, id);
      if (rvContentNews == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_update_app;
      TextView tvTitleUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUpdateApp == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a ConstraintLayout.
      return new DialogWhatIsNewsBinding((ConstraintLayout) rootView, btnGoIt, btnUpdate,
          clContentTitle, clUpdateApp, ivClose, rvContentNews, tvTitle, tvTitleUpdateApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
