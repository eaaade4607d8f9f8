/*
 * Declares one hook, injectSettingsActivity, which receives the activity to be injected.
 */
package com.galralia.calories.ui.settings.activity;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
