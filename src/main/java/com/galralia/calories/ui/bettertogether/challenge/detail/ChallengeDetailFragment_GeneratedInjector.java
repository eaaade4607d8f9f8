/*
 * Entry point through which a Hilt component injects fields into ChallengeDetailFragment.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail;

public interface ChallengeDetailFragment_GeneratedInjector {
  void injectChallengeDetailFragment(ChallengeDetailFragment challengeDetailFragment);
}
