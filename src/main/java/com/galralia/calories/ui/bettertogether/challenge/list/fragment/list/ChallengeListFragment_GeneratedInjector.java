/*
 * Declares a single entry point that injects dependencies into a ChallengeListFragment.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.fragment.list;

public interface ChallengeListFragment_GeneratedInjector {
  void injectChallengeListFragment(ChallengeListFragment challengeListFragment);
}
