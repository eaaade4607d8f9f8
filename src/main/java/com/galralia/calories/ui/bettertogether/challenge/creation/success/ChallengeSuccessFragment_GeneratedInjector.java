/*
 * Declares the single method through which a ChallengeSuccessFragment receives its dependencies.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.success;

public interface ChallengeSuccessFragment_GeneratedInjector {
  void injectChallengeSuccessFragment(ChallengeSuccessFragment challengeSuccessFragment);
}
