/*
 * Declares the single method through which a component injects a NotificationsActivity.
 */
package com.galralia.calories.ui.settings.notification.activities;

public interface NotificationsActivity_GeneratedInjector {
  void injectNotificationsActivity(NotificationsActivity notificationsActivity);
}
