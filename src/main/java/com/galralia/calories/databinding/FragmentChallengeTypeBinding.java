/*
 * Binds the challenge type layout and exposes a next button, a header, a metrics RecyclerView, a
 * toolbar and a title text under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * looks up five ids in a fixed order and returns a holder only when every one is present;
 * otherwise it throws with the first missing name.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

/**
 * Every field is final and non-null once bind returns, so callers can use these references instead
 * of calling findViewById again.
 */
public final class FragmentChallengeTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bNext;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvMetricsList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every lookup has passed.
   */
  private FragmentChallengeTypeBinding(@NonNull ConstraintLayout rootView, @NonNull Button bNext,
      @NonNull LinearLayout llHeader, @NonNull RecyclerView rvMetricsList,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bNext = bNext;
    this.llHeader = llHeader;
    this.rvMetricsList = rvMetricsList;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root that bind received and cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the actual attaching is the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_challenge_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeTypeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the error path with id still set to that lookup's id; for example,
    // if rv_metrics_list is missing, toolbar and tv_title are never searched.
    missingId: {
      id = R.id.b_next;
      Button bNext = ViewBindings.findChildViewById(rootView, id);
      if (bNext == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rv_metrics_list;
      RecyclerView rvMetricsList = ViewBindings.findChildViewById(rootView, id);
      if (rvMetricsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentChallengeTypeBinding((ConstraintLayout) rootView, bNext, llHeader,
          rvMetricsList, toolbar, tvTitle);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
