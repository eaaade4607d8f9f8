/*
 * Turns a Retrofit instance into a PlatformApiService by passing the provider's current Retrofit
 * to PlatformApiModule's providePlatformApiService and throwing NullPointerException if that
 * returns null. Each get() asks the Retrofit provider again, so the service is built from whatever
 * Retrofit that provider yields at that moment.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.api.platform.PlatformApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlatformApiModule_ProvidePlatformApiServiceFactory implements Factory<PlatformApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public PlatformApiModule_ProvidePlatformApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlatformApiService get() {
    return providePlatformApiService(retrofitProvider.get());
  }

  public static PlatformApiModule_ProvidePlatformApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new PlatformApiModule_ProvidePlatformApiServiceFactory(retrofitProvider);
  }

  // Callable with a Retrofit already in hand, bypassing the provider; the same null check applies.
  public static PlatformApiService providePlatformApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PlatformApiModule.INSTANCE.providePlatformApiService(retrofit));
  }
}
