/*
 * Declares one method that injects the dependencies of a SettingsRankingActivity.
 */
package com.galralia.calories.ui.settings.activity;

public interface SettingsRankingActivity_GeneratedInjector {
  void injectSettingsRankingActivity(SettingsRankingActivity settingsRankingActivity);
}
