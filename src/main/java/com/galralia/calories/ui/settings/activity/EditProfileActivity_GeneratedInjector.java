/*
 * Declares one hook, injectEditProfileActivity, which receives the activity to be injected.
 */
package com.galralia.calories.ui.settings.activity;

public interface EditProfileActivity_GeneratedInjector {
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
