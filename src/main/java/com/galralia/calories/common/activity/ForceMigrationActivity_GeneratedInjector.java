/*
 * Declares one method that receives a ForceMigrationActivity whose members are to be injected.
 */
package com.galralia.calories.common.activity;

public interface ForceMigrationActivity_GeneratedInjector {
  void injectForceMigrationActivity(ForceMigrationActivity forceMigrationActivity);
}
