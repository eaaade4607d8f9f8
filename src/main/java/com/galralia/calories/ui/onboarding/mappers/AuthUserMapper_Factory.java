/*
 * Produces AuthUserMapper objects through Dagger's Factory. The factory has no fields, so create()
 * returns a single shared copy, yet get() still constructs a new mapper every time.
 */
package com.galralia.calories.ui.onboarding.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthUserMapper_Factory implements Factory<AuthUserMapper> {
  @Override
  public AuthUserMapper get() {
    return newInstance();
  }

  public static AuthUserMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthUserMapper newInstance() {
    return new AuthUserMapper();
  }

  private static final class InstanceHolder {
    private static final AuthUserMapper_Factory INSTANCE = new AuthUserMapper_Factory();
  }
}
