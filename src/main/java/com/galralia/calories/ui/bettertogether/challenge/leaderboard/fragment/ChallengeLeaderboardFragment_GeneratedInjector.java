/*
 * Declares the hook through which the component injects a ChallengeLeaderboardFragment's fields.
 */
package com.galralia.calories.ui.bettertogether.challenge.leaderboard.fragment;

public interface ChallengeLeaderboardFragment_GeneratedInjector {
  void injectChallengeLeaderboardFragment(ChallengeLeaderboardFragment challengeLeaderboardFragment);
}
