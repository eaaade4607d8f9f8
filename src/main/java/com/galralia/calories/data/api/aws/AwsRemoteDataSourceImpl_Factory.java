/*
 * Creates AwsRemoteDataSourceImpl instances for Dagger by holding a Provider of AwsApiService and
 * resolving it only when get is called.
 */
package com.galralia.calories.data.api.aws;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AwsRemoteDataSourceImpl_Factory implements Factory<AwsRemoteDataSourceImpl> {
  private final Provider<AwsApiService> apiServiceProvider;

  public AwsRemoteDataSourceImpl_Factory(Provider<AwsApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AwsRemoteDataSourceImpl get() {
    // Each call builds a new data source; the factory itself keeps no instance.
    return newInstance(apiServiceProvider.get());
  }

  public static AwsRemoteDataSourceImpl_Factory create(Provider<AwsApiService> apiServiceProvider) {
    return new AwsRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  // Builds the data source from a service that is already resolved, with no provider involved; get
  // funnels through here.
  public static AwsRemoteDataSourceImpl newInstance(AwsApiService apiService) {
    return new AwsRemoteDataSourceImpl(apiService);
  }
}
