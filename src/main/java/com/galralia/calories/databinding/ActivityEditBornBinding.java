/*
 * Ties the activity_edit_born layout, a LinearLayout root, to a typed holder. It holds a button,
 * three BTFInputText views, a toolbar, two texts and an inner LinearLayout. inflate builds the
 * tree and hands its root to bind. bind finds the eight views once, in field order, and keeps them
 * in final fields. If any view is absent, bind throws, so no binding ever holds a null field.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.common.view.BTFInputText;

public final class ActivityEditBornBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton acbNext;

  /**
   * Each of the three BTFInputText fields is found by its own id. Their order here matches both
   * the constructor and the lookups in bind.
   */
  @NonNull
  public final BTFInputText b2gItDay;

  @NonNull
  public final BTFInputText b2gItMonth;

  @NonNull
  public final BTFInputText b2gItYear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescriptionBottom;

  @NonNull
  public final TextView tvHeadTitle;

  /**
   * A LinearLayout nested below the root, distinct from rootView even though both have this type.
   */
  @NonNull
  public final LinearLayout vContentInputs;

  private ActivityEditBornBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton acbNext,
      @NonNull BTFInputText b2gItDay, @NonNull BTFInputText b2gItMonth,
      @NonNull BTFInputText b2gItYear, @NonNull Toolbar toolbar,
      @NonNull TextView tvDescriptionBottom, @NonNull TextView tvHeadTitle,
      @NonNull LinearLayout vContentInputs) {
    this.rootView = rootView;
    this.acbNext = acbNext;
    this.b2gItDay = b2gItDay;
    this.b2gItMonth = b2gItMonth;
    this.b2gItYear = b2gItYear;
    this.toolbar = toolbar;
    this.tvDescriptionBottom = tvDescriptionBottom;
    this.tvHeadTitle = tvHeadTitle;
    this.vContentInputs = vContentInputs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBornBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. attachToParent set to true with a null
    // parent makes the addView below throw.
    View root = inflater.inflate(R.layout.activity_edit_born, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBornBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Eight lookups run top to bottom and stop at the first null. For example, if b2g_it_month
      // and tv_head_title are both absent, acb_next and b2g_it_day succeed, id is left at
      // R.id.b2g_it_month, and only that name is reported.
      id = R.id.acb_next;
      AppCompatButton acbNext = ViewBindings.findChildViewById(rootView, id);
      if (acbNext == null) {
        break missingId;
      }

      id = R.id.b2g_it_day;
      // If the view under this id is not a BTFInputText, the assignment throws ClassCastException
      // instead of the missing-view exception.
      BTFInputText b2gItDay = ViewBindings.findChildViewById(rootView, id);
      if (b2gItDay == null) {
        break missingId;
      }

      id = R.id.b2g_it_month;
      BTFInputText b2gItMonth = ViewBindings.findChildViewById(rootView, id);
      if (b2gItMonth == null) {
        break missingId;
      }

      id = R.id.b2g_it_year;
      BTFInputText b2gItYear = ViewBindings.findChildViewById(rootView, id);
      if (b2gItYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description_bottom;
      TextView tvDescriptionBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBottom == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.v_content_inputs;
      LinearLayout vContentInputs = ViewBindings.findChildViewById(rootView, id);
      if (vContentInputs == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping the three BTFInputText views
      // or the two text views would compile but put the wrong view in each field.
      return new ActivityEditBornBinding((LinearLayout) rootView, acbNext, b2gItDay, b2gItMonth,
          b2gItYear, toolbar, tvDescriptionBottom, tvHeadTitle, vContentInputs);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
