/*
 * Contract a component implements to fill the injected fields of a ChallengeDismissFragment.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.dismiss.fragment;

public interface ChallengeDismissFragment_GeneratedInjector {
  void injectChallengeDismissFragment(ChallengeDismissFragment challengeDismissFragment);
}
