/*
 * Binds a date-range picker layout rooted in a LinearLayout, with a start side and an end side.
 * Each side has a ConstraintLayout container, a calendar ImageView, a date TextView and a title
 * TextView. The inflate overloads create the view tree and delegate to bind, which collects all
 * eight child views by id and wraps them with the root in one holder whose fields are final. A
 * layout missing any of these ids makes bind throw a NullPointerException instead of returning a
 * partly filled binding.
 */
package com.galralia.calories.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.designsystem.R;

public final class ViewBtfRangeDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDateEnd;

  @NonNull
  public final ConstraintLayout clDateStart;

  @NonNull
  public final ImageView ivCalendarEnd;

  @NonNull
  public final ImageView ivCalendarStart;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvTitleEnd;

  @NonNull
  public final TextView tvTitleStart;

  private ViewBtfRangeDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDateEnd, @NonNull ConstraintLayout clDateStart,
      @NonNull ImageView ivCalendarEnd, @NonNull ImageView ivCalendarStart,
      @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart, @NonNull TextView tvTitleEnd,
      @NonNull TextView tvTitleStart) {
    this.rootView = rootView;
    this.clDateEnd = clDateEnd;
    this.clDateStart = clDateStart;
    this.ivCalendarEnd = ivCalendarEnd;
    this.ivCalendarStart = ivCalendarStart;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvTitleEnd = tvTitleEnd;
    this.tvTitleStart = tvTitleStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtfRangeDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtfRangeDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_btf_range_date_picker, parent, false);
    // The attach step is done here rather than by the inflater so that root stays the layout's own
    // root view. A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtfRangeDatePickerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups alternate end and start members in the order written. If both tv_date_end and
    // tv_date_start were missing, only tv_date_end would be named, because the block exits at the
    // first null.
    missingId: {
      id = R.id.cl_date_end;
      ConstraintLayout clDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (clDateEnd == null) {
        break missingId;
      }

      id = R.id.cl_date_start;
      ConstraintLayout clDateStart = ViewBindings.findChildViewById(rootView, id);
      if (clDateStart == null) {
        break missingId;
      }

      id = R.id.iv_calendar_end;
      ImageView ivCalendarEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarEnd == null) {
        break missingId;
      }

      id = R.id.iv_calendar_start;
      ImageView ivCalendarStart = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarStart == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tv_title_end;
      TextView tvTitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEnd == null) {
        break missingId;
      }

      id = R.id.tv_title_start;
      TextView tvTitleStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStart == null) {
        break missingId;
      }

      // The cast assumes the given view is a LinearLayout, so any other root type throws
      // ClassCastException here, after all children were found.
      return new ViewBtfRangeDatePickerBinding((LinearLayout) rootView, clDateEnd, clDateStart,
          ivCalendarEnd, ivCalendarStart, tvDateEnd, tvDateStart, tvTitleEnd, tvTitleStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
