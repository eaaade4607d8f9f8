/*
 * Declares one method that injects the dependencies of a SyncExternalAppActivity.
 */
package com.galralia.calories.ui.settings.activity;

public interface SyncExternalAppActivity_GeneratedInjector {
  void injectSyncExternalAppActivity(SyncExternalAppActivity syncExternalAppActivity);
}
