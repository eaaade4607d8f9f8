/*
 * Builds UserCreatedMapper objects for Dagger. The mapper takes no constructor arguments, so get()
 * simply calls newInstance() for a fresh one each time.
 */
package com.galralia.calories.ui.onboarding.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserCreatedMapper_Factory implements Factory<UserCreatedMapper> {
  @Override
  public UserCreatedMapper get() {
    return newInstance();
  }

  public static UserCreatedMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserCreatedMapper newInstance() {
    return new UserCreatedMapper();
  }

  // Holds the single shared factory, created on first access.
  private static final class InstanceHolder {
    private static final UserCreatedMapper_Factory INSTANCE = new UserCreatedMapper_Factory();
  }
}
