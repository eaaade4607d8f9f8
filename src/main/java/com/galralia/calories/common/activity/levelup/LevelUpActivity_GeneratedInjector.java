/*
 * Declares the hook Dagger uses to inject a LevelUpActivity's fields.
 */
package com.galralia.calories.common.activity.levelup;

public interface LevelUpActivity_GeneratedInjector {
  void injectLevelUpActivity(LevelUpActivity activity);
}
