/*
 * Declares the hook through which the component injects a CustomChallengeListActivity's fields.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.custom;

public interface CustomChallengeListActivity_GeneratedInjector {
  void injectCustomChallengeListActivity(CustomChallengeListActivity customChallengeListActivity);
}
