/*
 * Dagger factory that supplies a Retrofit instance, which ApiModule builds from the application
 * Context and a Moshi instance. get resolves both dependencies from their providers on every call,
 * so the factory itself keeps no built Retrofit. The static provideRetrofit does the same work
 * with values the caller already holds.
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
public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> appContextProvider;

  private final Provider<Moshi> moshiProvider;

  public ApiModule_ProvideRetrofitFactory(Provider<Context> appContextProvider,
      Provider<Moshi> moshiProvider) {
    this.appContextProvider = appContextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The Context is fetched before Moshi, matching the order of the module method's parameters.
    return provideRetrofit(appContextProvider.get(), moshiProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(Provider<Context> appContextProvider,
      Provider<Moshi> moshiProvider) {
    return new ApiModule_ProvideRetrofitFactory(appContextProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(Context appContext, Moshi moshi) {
    // A null Retrofit from the module is rejected here with a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRetrofit(appContext, moshi));
  }
}
