/*
 * Creates BTFRemoteDataSourceImpl instances for Dagger; it stores a Provider of BTFApiService and
 * defers resolving it until get.
 */
package com.galralia.calories.data.api.monolith;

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
public final class BTFRemoteDataSourceImpl_Factory implements Factory<BTFRemoteDataSourceImpl> {
  private final Provider<BTFApiService> apiServiceProvider;

  public BTFRemoteDataSourceImpl_Factory(Provider<BTFApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BTFRemoteDataSourceImpl get() {
    // A new data source is built on every call, with the service fetched from the provider each
    // time.
    return newInstance(apiServiceProvider.get());
  }

  public static BTFRemoteDataSourceImpl_Factory create(
      Provider<BTFApiService> apiServiceProvider) {
    return new BTFRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  // The plain construction path that get uses; callers holding a BTFApiService can build the data
  // source directly.
  public static BTFRemoteDataSourceImpl newInstance(BTFApiService apiService) {
    return new BTFRemoteDataSourceImpl(apiService);
  }
}
