/*
 * Declares the single method through which a ChallengeGoalFragment receives its dependencies.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.goal;

public interface ChallengeGoalFragment_GeneratedInjector {
  void injectChallengeGoalFragment(ChallengeGoalFragment challengeGoalFragment);
}
