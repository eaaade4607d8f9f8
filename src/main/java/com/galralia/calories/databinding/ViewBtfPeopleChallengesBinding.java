/*
 * Binds the challenge-people layout's six required children to typed fields under a LinearLayout
 * root: two person ImageViews, three RelativeLayout containers and a participants TextView. The ID
 * names match the first six used by ViewBtfPeopleBinding, without its third-person view or
 * third-image container. inflate builds R.layout.view_btf_people_challenges and hands the root to
 * bind, which resolves each ID in order. A missing ID throws NullPointerException with its name;
 * otherwise every field is set.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ViewBtfPeopleChallengesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFirstPerson;

  @NonNull
  public final ImageView ivSecondPerson;

  @NonNull
  public final RelativeLayout rlContentFirstImage;

  @NonNull
  public final RelativeLayout rlContentImagesPerson;

  @NonNull
  public final RelativeLayout rlContentSecondImage;

  @NonNull
  public final TextView tvParticipants;

  private ViewBtfPeopleChallengesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFirstPerson, @NonNull ImageView ivSecondPerson,
      @NonNull RelativeLayout rlContentFirstImage,
      @NonNull RelativeLayout rlContentImagesPerson,
      @NonNull RelativeLayout rlContentSecondImage, @NonNull TextView tvParticipants) {
    this.rootView = rootView;
    this.ivFirstPerson = ivFirstPerson;
    this.ivSecondPerson = ivSecondPerson;
    this.rlContentFirstImage = rlContentFirstImage;
    this.rlContentImagesPerson = rlContentImagesPerson;
    this.rlContentSecondImage = rlContentSecondImage;
    this.tvParticipants = tvParticipants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtfPeopleChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtfPeopleChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching, when asked for, happens below.
    View root = inflater.inflate(R.layout.view_btf_people_challenges, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtfPeopleChallengesBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out leaves the missing ID ready for the
    // message.
    missingId: {
      id = R.id.iv_first_person;
      ImageView ivFirstPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstPerson == null) {
        break missingId;
      }

      id = R.id.iv_second_person;
      ImageView ivSecondPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondPerson == null) {
        break missingId;
      }

      id = R.id.rl_content_first_image;
      RelativeLayout rlContentFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (rlContentFirstImage == null) {
        break missingId;
      }

      // Required as well, even though no person image is bound directly inside it here.
      id = R.id.rl_content_images_person;
      RelativeLayout rlContentImagesPerson = ViewBindings.findChildViewById(rootView, id);
      if (rlContentImagesPerson == null) {
        break missingId;
      }

      id = R.id.rl_content_second_image;
      RelativeLayout rlContentSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (rlContentSecondImage == null) {
        break missingId;
      }

      id = R.id.tv_participants;
      TextView tvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipants == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ViewBtfPeopleChallengesBinding((LinearLayout) rootView, ivFirstPerson,
          ivSecondPerson, rlContentFirstImage, rlContentImagesPerson, rlContentSecondImage,
          tvParticipants);
    }
    // Example: iv_first_person and iv_second_person resolve but rl_content_first_image does not.
    // The third lookup breaks with that ID, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
