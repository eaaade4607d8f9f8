/*
 * Wraps the challenge list layout in a typed holder: a scroll view, a medals container, a
 * LinearLayout container and three nested bindings for included layouts. inflate creates the root
 * and hands it to bind. bind looks up six children in order and either builds the holder or
 * throws, naming the first missing id. Each included layout is bound through its own binding
 * class, so one bind call resolves the whole view tree.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class FragmentChallengeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView clChallengeContent;

  @NonNull
  public final ConstraintLayout clIncludeMedals;

  @NonNull
  public final LinearLayout fragmentContainer;

  /**
   * Each of the three include fields holds a child binding, so callers reach views inside an
   * included layout through that binding rather than through this class.
   */
  @NonNull
  public final CardCreateChallengeBinding includeCardCreateChallenge;

  @NonNull
  public final ContentEmptyChallengeListBinding includeEmptyChallengeList;

  @NonNull
  public final ContentMedalEarnedCardBinding includeMedals;

  /**
   * Private; bind is its only caller.
   */
  private FragmentChallengeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView clChallengeContent, @NonNull ConstraintLayout clIncludeMedals,
      @NonNull LinearLayout fragmentContainer,
      @NonNull CardCreateChallengeBinding includeCardCreateChallenge,
      @NonNull ContentEmptyChallengeListBinding includeEmptyChallengeList,
      @NonNull ContentMedalEarnedCardBinding includeMedals) {
    this.rootView = rootView;
    this.clChallengeContent = clChallengeContent;
    this.clIncludeMedals = clIncludeMedals;
    this.fragmentContainer = fragmentContainer;
    this.includeCardCreateChallenge = includeCardCreateChallenge;
    this.includeEmptyChallengeList = includeEmptyChallengeList;
    this.includeMedals = includeMedals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching, when requested, happens afterwards with addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_challenge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to the id that was not found.
    missingId: {
      id = R.id.cl_challenge_content;
      ScrollView clChallengeContent = ViewBindings.findChildViewById(rootView, id);
      if (clChallengeContent == null) {
        break missingId;
      }

      id = R.id.cl_include_medals;
      ConstraintLayout clIncludeMedals = ViewBindings.findChildViewById(rootView, id);
      if (clIncludeMedals == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Found as a plain View first, then bound; if a child is missing inside the included card,
      // CardCreateChallengeBinding.bind throws before this method continues.
      id = R.id.include_card_create_challenge;
      View includeCardCreateChallenge = ViewBindings.findChildViewById(rootView, id);
      if (includeCardCreateChallenge == null) {
        break missingId;
      }
      CardCreateChallengeBinding binding_includeCardCreateChallenge = CardCreateChallengeBinding.bind(includeCardCreateChallenge);

      id = R.id.include_empty_challenge_list;
      View includeEmptyChallengeList = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyChallengeList == null) {
        break missingId;
      }
      ContentEmptyChallengeListBinding binding_includeEmptyChallengeList = ContentEmptyChallengeListBinding.bind(includeEmptyChallengeList);

      id = R.id.include_medals;
      View includeMedals = ViewBindings.findChildViewById(rootView, id);
      if (includeMedals == null) {
        break missingId;
      }
      ContentMedalEarnedCardBinding binding_includeMedals = ContentMedalEarnedCardBinding.bind(includeMedals);

      // Reached only when all six views resolve; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new FragmentChallengeListBinding((ConstraintLayout) rootView, clChallengeContent,
          clIncludeMedals, fragmentContainer, binding_includeCardCreateChallenge,
          binding_includeEmptyChallengeList, binding_includeMedals);
    }
    // getResourceName gives the readable name of the stored id, which is then used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
