/*
 * Binds the content_rules_challenge layout: a LinearLayoutCompat root with five marker views, one
 * per rule, held as plain View. The inflate overloads inflate and delegate to bind. bind requires
 * all five markers, checked from rule 1 to rule 5, and throws on the first one absent.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ContentRulesChallengeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the searched view to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View ivCircleRule1;

  @NonNull
  public final View ivCircleRule2;

  @NonNull
  public final View ivCircleRule3;

  @NonNull
  public final View ivCircleRule4;

  @NonNull
  public final View ivCircleRule5;

  private ContentRulesChallengeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View ivCircleRule1, @NonNull View ivCircleRule2, @NonNull View ivCircleRule3,
      @NonNull View ivCircleRule4, @NonNull View ivCircleRule5) {
    this.rootView = rootView;
    this.ivCircleRule1 = ivCircleRule1;
    this.ivCircleRule2 = ivCircleRule2;
    this.ivCircleRule3 = ivCircleRule3;
    this.ivCircleRule4 = ivCircleRule4;
    this.ivCircleRule5 = ivCircleRule5;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRulesChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRulesChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a parent only shapes the layout params. If attachToParent is true, the
    // following addView attaches it and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.content_rules_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRulesChallengeBinding bind(@NonNull View rootView) {
    // id follows the lookups from rule 1 up to rule 5. A break leaves it at the first marker not
    // found: with markers 3 and 5 missing, the message names iv_circle_rule_3.
    int id;
    missingId: {
      id = R.id.iv_circle_rule_1;
      View ivCircleRule1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleRule1 == null) {
        break missingId;
      }

      id = R.id.iv_circle_rule_2;
      View ivCircleRule2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleRule2 == null) {
        break missingId;
      }

      id = R.id.iv_circle_rule_3;
      View ivCircleRule3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleRule3 == null) {
        break missingId;
      }

      id = R.id.iv_circle_rule_4;
      View ivCircleRule4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleRule4 == null) {
        break missingId;
      }

      id = R.id.iv_circle_rule_5;
      View ivCircleRule5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleRule5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayoutCompat.
      return new ContentRulesChallengeBinding((LinearLayoutCompat) rootView, ivCircleRule1,
          ivCircleRule2, ivCircleRule3, ivCircleRule4, ivCircleRule5);
    }
    // Only reached after a break. The resource name, of the form package:id/iv_circle_rule_3,
    // makes the exception message point at the exact marker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
