/*
 * Supplies a new RegisterUserMapper to Dagger on every get(). It does so through the static
 * newInstance(), which callers can also use directly.
 */
package com.galralia.calories.ui.onboarding.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterUserMapper_Factory implements Factory<RegisterUserMapper> {
  @Override
  public RegisterUserMapper get() {
    return newInstance();
  }

  // Always returns the same factory object, held in InstanceHolder.
  public static RegisterUserMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegisterUserMapper newInstance() {
    return new RegisterUserMapper();
  }

  private static final class InstanceHolder {
    private static final RegisterUserMapper_Factory INSTANCE = new RegisterUserMapper_Factory();
  }
}
