/*
 * Binds the people layout's eight required children to typed fields under a LinearLayout root:
 * three person views, four RelativeLayout containers and a participants TextView. inflate builds
 * R.layout.view_btf_people and passes the root to bind. bind resolves the IDs one at a time and
 * hands the found views to the private constructor. The first ID it cannot find ends bind with a
 * NullPointerException naming that ID, so a returned instance has no unset field.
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

public final class ViewBtfPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFirstPerson;

  @NonNull
  public final ImageView ivSecondPerson;

  /**
   * Declared as a plain View, unlike the two ImageView person fields. Callers get only View
   * methods here without a cast, and any view class at iv_third_person satisfies bind.
   */
  @NonNull
  public final View ivThirdPerson;

  @NonNull
  public final RelativeLayout rlContentFirstImage;

  /**
   * A fourth RelativeLayout, bound separately from the three per-image containers and required
   * like them.
   */
  @NonNull
  public final RelativeLayout rlContentImagesPerson;

  @NonNull
  public final RelativeLayout rlContentSecondImage;

  @NonNull
  public final RelativeLayout rlContentThirdImage;

  @NonNull
  public final TextView tvParticipants;

  private ViewBtfPeopleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFirstPerson,
      @NonNull ImageView ivSecondPerson, @NonNull View ivThirdPerson,
      @NonNull RelativeLayout rlContentFirstImage,
      @NonNull RelativeLayout rlContentImagesPerson,
      @NonNull RelativeLayout rlContentSecondImage,
      @NonNull RelativeLayout rlContentThirdImage, @NonNull TextView tvParticipants) {
    this.rootView = rootView;
    this.ivFirstPerson = ivFirstPerson;
    this.ivSecondPerson = ivSecondPerson;
    this.ivThirdPerson = ivThirdPerson;
    this.rlContentFirstImage = rlContentFirstImage;
    this.rlContentImagesPerson = rlContentImagesPerson;
    this.rlContentSecondImage = rlContentSecondImage;
    this.rlContentThirdImage = rlContentThirdImage;
    this.tvParticipants = tvParticipants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtfPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached and without layout params built by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtfPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout params; attaching is decided below.
    View root = inflater.inflate(R.layout.view_btf_people, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtfPeopleBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is overwritten with that lookup's ID. The throw after the block reads
    // whichever was current at the break.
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

      id = R.id.iv_third_person;
      // Found as a View to match the field type. Only a null result stops bind here; the class of
      // the found view is not checked.
      View ivThirdPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdPerson == null) {
        break missingId;
      }

      id = R.id.rl_content_first_image;
      RelativeLayout rlContentFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (rlContentFirstImage == null) {
        break missingId;
      }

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

      id = R.id.rl_content_third_image;
      RelativeLayout rlContentThirdImage = ViewBindings.findChildViewById(rootView, id);
      if (rlContentThirdImage == null) {
        break missingId;
      }

      id = R.id.tv_participants;
      TextView tvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipants == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. All eight children were found before this point.
      return new ViewBtfPeopleBinding((LinearLayout) rootView, ivFirstPerson, ivSecondPerson,
          ivThirdPerson, rlContentFirstImage, rlContentImagesPerson, rlContentSecondImage,
          rlContentThirdImage, tvParticipants);
    }
    // Example: the first five IDs resolve but rl_content_second_image is missing. id equals
    // R.id.rl_content_second_image, so the message names it, and rl_content_third_image and
    // tv_participants were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
