/*
 * Declares the hook through which the component injects a MainChallengeListFragment's fields.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.fragment;

public interface MainChallengeListFragment_GeneratedInjector {
  void injectMainChallengeListFragment(MainChallengeListFragment mainChallengeListFragment);
}
