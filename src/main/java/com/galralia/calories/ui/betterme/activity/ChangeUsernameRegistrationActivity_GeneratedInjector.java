/*
 * Declares the method a component uses to inject a ChangeUsernameRegistrationActivity.
 */
package com.galralia.calories.ui.betterme.activity;

public interface ChangeUsernameRegistrationActivity_GeneratedInjector {
  void injectChangeUsernameRegistrationActivity(
      ChangeUsernameRegistrationActivity changeUsernameRegistrationActivity);
}
