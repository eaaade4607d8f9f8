/*
 * Declares the hook that fills the injected fields of EditUsernameActivity.
 */
package com.galralia.calories.ui.betterme.activity;

public interface EditUsernameActivity_GeneratedInjector {
  void injectEditUsernameActivity(EditUsernameActivity editUsernameActivity);
}
