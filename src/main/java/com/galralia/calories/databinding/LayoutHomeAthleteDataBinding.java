/*
 * Binds the layout_home_athlete_data layout: a ConstraintLayout root with a constraint Group, a
 * ShimmerFrameLayout from the Facebook shimmer library and two TextView views. bind resolves
 * group_athlete_data_content, shimmer_athlete_name_component, tv_user_name and
 * tv_what_do_you_want_today in that order. It builds the binding only when all four exist and
 * otherwise throws a NullPointerException naming the first id that is missing.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutHomeAthleteDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so setting
   * visibility on this one field can show or hide several children at once.
   */
  @NonNull
  public final Group groupAthleteDataContent;

  /**
   * ShimmerFrameLayout draws its shimmer over its children; nothing in this class starts or stops
   * that shimmer.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerAthleteNameComponent;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWhatDoYouWantToday;

  private LayoutHomeAthleteDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAthleteDataContent,
      @NonNull ShimmerFrameLayout shimmerAthleteNameComponent, @NonNull TextView tvUserName,
      @NonNull TextView tvWhatDoYouWantToday) {
    this.rootView = rootView;
    this.groupAthleteDataContent = groupAthleteDataContent;
    this.shimmerAthleteNameComponent = shimmerAthleteNameComponent;
    this.tvUserName = tvUserName;
    this.tvWhatDoYouWantToday = tvWhatDoYouWantToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAthleteDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until a caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAthleteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done below so that bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_home_athlete_data, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAthleteDataBinding bind(@NonNull View rootView) {
    ShimmerFrameLayout shimmerAthleteNameComponent;
    int id;
    // A null lookup breaks to the throw with id holding the failed id. For example, a layout
    // without tv_user_name makes the message name tv_user_name, and the last lookup is skipped.
    missingId: {
      id = R.id.group_athlete_data_content;
      Group groupAthleteDataContent = ViewBindings.findChildViewById(rootView, id);
      if (groupAthleteDataContent == null) {
        break missingId;
      }

      id = R.id.shimmer_athlete_name_component;
      shimmerAthleteNameComponent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAthleteNameComponent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_what_do_you_want_today;
      TextView tvWhatDoYouWantToday = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatDoYouWantToday == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout and raises ClassCastException
      // otherwise.
      return new LayoutHomeAthleteDataBinding((ConstraintLayout) rootView, groupAthleteDataContent,
          shimmerAthleteNameComponent, tvUserName, tvWhatDoYouWantToday);
    }
    // Reached only through a break; getResourceName converts the int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
