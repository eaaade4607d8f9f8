/*
 * Declares the method a component implements to inject a ChallengeCustomizeFragment's members.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize;

public interface ChallengeCustomizeFragment_GeneratedInjector {
  void injectChallengeCustomizeFragment(ChallengeCustomizeFragment challengeCustomizeFragment);
}
