/*
 * Supplies Moshi from ApiModule's provideMoshi. create always returns the one factory held in
 * InstanceHolder, but each get() calls the module again.
 */
package com.galralia.calories.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static ApiModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // A null from the module ends in NullPointerException.
  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMoshi());
  }

  // Nested holder class, so the shared factory is made only when create first touches it.
  private static final class InstanceHolder {
    private static final ApiModule_ProvideMoshiFactory INSTANCE = new ApiModule_ProvideMoshiFactory();
  }
}
