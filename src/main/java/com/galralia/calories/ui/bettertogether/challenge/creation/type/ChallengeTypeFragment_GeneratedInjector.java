/*
 * Declares the single method through which a ChallengeTypeFragment receives its dependencies.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.type;

public interface ChallengeTypeFragment_GeneratedInjector {
  void injectChallengeTypeFragment(ChallengeTypeFragment challengeTypeFragment);
}
