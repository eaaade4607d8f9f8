/*
 * Builds a Retrofit instance for the AWS service: get() resolves the application Context and then
 * the Moshi instance, hands both to AwsApiModule's provideAwsRetrofit and null-checks what comes
 * back.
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
public final class AwsApiModule_ProvideAwsRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> appContextProvider;

  private final Provider<Moshi> moshiProvider;

  public AwsApiModule_ProvideAwsRetrofitFactory(Provider<Context> appContextProvider, Provider<Moshi> moshiProvider) {
    this.appContextProvider = appContextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are resolved on every call and no Retrofit is cached in this factory, so any
    // reuse has to come from outside it.
    return provideAwsRetrofit(appContextProvider.get(), moshiProvider.get());
  }

  public static AwsApiModule_ProvideAwsRetrofitFactory create(Provider<Context> appContextProvider, Provider<Moshi> moshiProvider) {
    return new AwsApiModule_ProvideAwsRetrofitFactory(appContextProvider, moshiProvider);
  }

  public static Retrofit provideAwsRetrofit(Context appContext, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(AwsApiModule.INSTANCE.provideAwsRetrofit(appContext, moshi));
  }
}
