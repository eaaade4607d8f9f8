/*
 * Declares one method that injects dependencies into a SyncEntireExternalAppActivity instance.
 */
package com.galralia.calories.ui.onboarding.activities;

public interface SyncEntireExternalAppActivity_GeneratedInjector {
  void injectSyncEntireExternalAppActivity(
      SyncEntireExternalAppActivity syncEntireExternalAppActivity);
}
