/*
 * Declares the single method through which a component injects a NotificationDialog.
 */
package com.galralia.calories.ui.settings.notification.dialogs;

public interface NotificationDialog_GeneratedInjector {
  void injectNotificationDialog(NotificationDialog notificationDialog);
}
