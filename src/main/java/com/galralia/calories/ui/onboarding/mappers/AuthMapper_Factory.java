/*
 * Supplies AuthMapper objects to Dagger. get() and newInstance() build a fresh, argument-free
 * AuthMapper on each call, while create() hands back one shared factory.
 */
package com.galralia.calories.ui.onboarding.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthMapper_Factory implements Factory<AuthMapper> {
  @Override
  public AuthMapper get() {
    return newInstance();
  }

  public static AuthMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthMapper newInstance() {
    return new AuthMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built once, on first use.
     */
    private static final AuthMapper_Factory INSTANCE = new AuthMapper_Factory();
  }
}
