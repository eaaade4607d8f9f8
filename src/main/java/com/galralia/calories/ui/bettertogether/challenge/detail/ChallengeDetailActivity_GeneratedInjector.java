/*
 * Entry point through which a Hilt component injects fields into ChallengeDetailActivity.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail;

public interface ChallengeDetailActivity_GeneratedInjector {
  void injectChallengeDetailActivity(ChallengeDetailActivity challengeDetailActivity);
}
