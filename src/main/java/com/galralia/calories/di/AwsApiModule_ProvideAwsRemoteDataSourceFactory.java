/*
 * Supplies an AwsRemoteDataSource to the dependency graph: get() takes an AwsApiService from the
 * stored provider, passes it to AwsApiModule's provider method through the module's INSTANCE
 * field, and returns the result only after a null check.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.api.aws.AwsApiService;
import com.galralia.calories.data.api.aws.AwsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AwsApiModule_ProvideAwsRemoteDataSourceFactory implements Factory<AwsRemoteDataSource> {
  private final Provider<AwsApiService> apiServiceProvider;

  public AwsApiModule_ProvideAwsRemoteDataSourceFactory(Provider<AwsApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AwsRemoteDataSource get() {
    return provideAwsRemoteDataSource(apiServiceProvider.get());
  }

  public static AwsApiModule_ProvideAwsRemoteDataSourceFactory create(Provider<AwsApiService> apiServiceProvider) {
    return new AwsApiModule_ProvideAwsRemoteDataSourceFactory(apiServiceProvider);
  }

  public static AwsRemoteDataSource provideAwsRemoteDataSource(AwsApiService apiService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null data source is handed on.
    return Preconditions.checkNotNullFromProvides(AwsApiModule.INSTANCE.provideAwsRemoteDataSource(apiService));
  }
}
