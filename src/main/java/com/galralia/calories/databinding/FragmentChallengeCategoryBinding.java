/*
 * Inflates or wraps the fragment_challenge_category layout and holds its category challenge list,
 * count and title texts, plus a nested holder for the included empty-list section. bind looks up
 * the include first and passes its root to ContentEmptyChallengeListBinding.bind, then resolves
 * the remaining children. Either every field is filled or an exception names the first id that was
 * not found.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class FragmentChallengeCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Gives access to the included empty-list layout's views through its own binding rather than as
   * a plain view.
   */
  @NonNull
  public final ContentEmptyChallengeListBinding includeEmptyChallengeList;

  @NonNull
  public final RecyclerView rvCategoryChallenges;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private FragmentChallengeCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentEmptyChallengeListBinding includeEmptyChallengeList,
      @NonNull RecyclerView rvCategoryChallenges, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeEmptyChallengeList = includeEmptyChallengeList;
    this.rvCategoryChallenges = rvCategoryChallenges;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching happens below and needs a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_challenge_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The include's id is checked first; if it is absent, id names include_empty_challenge_list
      // and none of the later views are searched.
      id = R.id.include_empty_challenge_list;
      View includeEmptyChallengeList = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyChallengeList == null) {
        break missingId;
      }
      // The found include root is wrapped by its own binding class, which then gives access to the
      // views inside it.
      ContentEmptyChallengeListBinding binding_includeEmptyChallengeList = ContentEmptyChallengeListBinding.bind(includeEmptyChallengeList);

      id = R.id.rv_category_challenges;
      RecyclerView rvCategoryChallenges = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryChallenges == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentChallengeCategoryBinding((ConstraintLayout) rootView,
          binding_includeEmptyChallengeList, rvCategoryChallenges, tvCount, tvTitle);
    }
    // With tv_count missing, for example, id holds R.id.tv_count here and the message gives that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
