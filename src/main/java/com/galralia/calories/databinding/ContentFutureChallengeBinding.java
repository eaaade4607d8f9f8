/*
 * Gives typed access to the views of the content_future_challenge layout, which is rooted in a
 * LinearLayoutCompat and includes a section bound through ContentImageChallengeBinding. inflate
 * inflates the layout detached, optionally attaches it to parent, and calls bind. bind finds six
 * children by id in order, building the nested binding right after the include is found. It
 * returns only when all six exist and otherwise throws with the resource name of the first missing
 * id.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.ui.betterworld.view.BTFPeople;

public final class ContentFutureChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BTFPeople btfPeople;

  /**
   * The same binding class wraps the include_image_challenge id here and in
   * ContentFinishChallengeBinding, so both expose that section the same way.
   */
  @NonNull
  public final ContentImageChallengeBinding includeImageChallenge;

  @NonNull
  public final TextView tvDaysToStart;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final AppCompatTextView tvMetricDonation;

  @NonNull
  public final TextView tvName;

  private ContentFutureChallengeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BTFPeople btfPeople, @NonNull ContentImageChallengeBinding includeImageChallenge,
      @NonNull TextView tvDaysToStart, @NonNull TextView tvDuration,
      @NonNull AppCompatTextView tvMetricDonation, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btfPeople = btfPeople;
    this.includeImageChallenge = includeImageChallenge;
    this.tvDaysToStart = tvDaysToStart;
    this.tvDuration = tvDuration;
    this.tvMetricDonation = tvMetricDonation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFutureChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without parent layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFutureChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added by hand afterwards, so
    // a true value requires a non-null parent.
    View root = inflater.inflate(R.layout.content_future_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFutureChallengeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.btf_people;
      BTFPeople btfPeople = ViewBindings.findChildViewById(rootView, id);
      if (btfPeople == null) {
        break missingId;
      }

      id = R.id.include_image_challenge;
      View includeImageChallenge = ViewBindings.findChildViewById(rootView, id);
      if (includeImageChallenge == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before tv_days_to_start and
      // the rest are checked. Nothing here catches an exception from this nested call, so any such
      // exception leaves bind unchanged.
      ContentImageChallengeBinding binding_includeImageChallenge = ContentImageChallengeBinding.bind(includeImageChallenge);

      id = R.id.tv_days_to_start;
      TextView tvDaysToStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysToStart == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_metric_donation;
      AppCompatTextView tvMetricDonation = ViewBindings.findChildViewById(rootView, id);
      if (tvMetricDonation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException only after all six children were found.
      return new ContentFutureChallengeBinding((LinearLayoutCompat) rootView, btfPeople,
          binding_includeImageChallenge, tvDaysToStart, tvDuration, tvMetricDonation, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
