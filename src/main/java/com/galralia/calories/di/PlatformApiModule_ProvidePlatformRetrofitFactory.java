/*
 * Builds the platform Retrofit client from an Android Context and a Moshi instance via
 * PlatformApiModule's providePlatformRetrofit, turning a null result into NullPointerException.
 * Each get() resolves the context first, then Moshi, and calls the module again; no client is
 * cached here.
 */
package com.galralia.calories.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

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
public final class PlatformApiModule_ProvidePlatformRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> appContextProvider;

  private final Provider<Moshi> moshiProvider;

  public PlatformApiModule_ProvidePlatformRetrofitFactory(Provider<Context> appContextProvider, Provider<Moshi> moshiProvider) {
    this.appContextProvider = appContextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so a failure while getting the Context stops Moshi
    // from being requested.
    return providePlatformRetrofit(appContextProvider.get(), moshiProvider.get());
  }

  public static PlatformApiModule_ProvidePlatformRetrofitFactory create(Provider<Context> appContextProvider, Provider<Moshi> moshiProvider) {
    return new PlatformApiModule_ProvidePlatformRetrofitFactory(appContextProvider, moshiProvider);
  }

  // Direct path for callers that already hold a Context and a Moshi; no providers are involved.
  public static Retrofit providePlatformRetrofit(Context appContext, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(PlatformApiModule.INSTANCE.providePlatformRetrofit(appContext, moshi));
  }
}
