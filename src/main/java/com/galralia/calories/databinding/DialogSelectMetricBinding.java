/*
 * Binds the views of the dialog_select_metric layout to typed fields: a close icon, a RecyclerView
 * and a title. The inflate overloads create the tree and hand its root to bind. bind looks up
 * three ids in order and builds the object only if all three are found; otherwise it throws and
 * names the first id that was missing. Its root, returned by getRoot, is a ConstraintLayout.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class DialogSelectMetricBinding implements ViewBinding {
  /**
   * bind fills this field by casting its argument, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icCloseDialog;

  @NonNull
  public final RecyclerView rvMetrics;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectMetricBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icCloseDialog, @NonNull RecyclerView rvMetrics,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icCloseDialog = icCloseDialog;
    this.rvMetrics = rvMetrics;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMetricBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than parent, so bind always receives
    // the ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_select_metric, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMetricBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so if ic_close_dialog is found but rv_metrics is not, the
    // break leaves id at R.id.rv_metrics.
    missingId: {
      id = R.id.ic_close_dialog;
      ImageView icCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (icCloseDialog == null) {
        break missingId;
      }

      id = R.id.rv_metrics;
      RecyclerView rvMetrics = ViewBindings.findChildViewById(rootView, id);
      if (rvMetrics == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all three views exist.
      return new DialogSelectMetricBinding((ConstraintLayout) rootView, icCloseDialog, rvMetrics,
          tvTitle);
    }
    // The failing id is resolved to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
