/*
 * Dagger factory that builds the AwsApiService by passing a Retrofit instance to AwsApiModule's
 * provider method. get resolves the Retrofit provider on every call, so any sharing of the service
 * comes from how that provider and this binding are scoped.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.api.aws.AwsApiService;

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
public final class AwsApiModule_ProvideAwsApiServiceFactory implements Factory<AwsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AwsApiModule_ProvideAwsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AwsApiService get() {
    return provideAwsApiService(retrofitProvider.get());
  }

  public static AwsApiModule_ProvideAwsApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AwsApiModule_ProvideAwsApiServiceFactory(retrofitProvider);
  }

  public static AwsApiService provideAwsApiService(Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null service with a NullPointerException before it can be
    // injected.
    return Preconditions.checkNotNullFromProvides(AwsApiModule.INSTANCE.provideAwsApiService(retrofit));
  }
}
