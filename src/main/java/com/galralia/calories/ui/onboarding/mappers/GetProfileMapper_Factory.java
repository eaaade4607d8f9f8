/*
 * Creates GetProfileMapper objects for Dagger. get() defers to newInstance(), which calls the
 * no-argument constructor, so each request yields a separate mapper.
 */
package com.galralia.calories.ui.onboarding.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetProfileMapper_Factory implements Factory<GetProfileMapper> {
  @Override
  public GetProfileMapper get() {
    return newInstance();
  }

  public static GetProfileMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetProfileMapper newInstance() {
    return new GetProfileMapper();
  }

  // This nested holder delays building the shared factory until create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final GetProfileMapper_Factory INSTANCE = new GetProfileMapper_Factory();
  }
}
