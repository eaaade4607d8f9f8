/*
 * Declares the component method that injects dependencies into a CreateChallengeActivity.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation;

public interface CreateChallengeActivity_GeneratedInjector {
  void injectCreateChallengeActivity(CreateChallengeActivity createChallengeActivity);
}
