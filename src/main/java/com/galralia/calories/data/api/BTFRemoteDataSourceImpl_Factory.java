/*
 * Builds BTFRemoteDataSourceImpl instances for Dagger. Each get() takes a BTFApiService from the
 * held provider and passes it to the constructor through newInstance.
 */
package com.galralia.calories.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BTFRemoteDataSourceImpl_Factory implements Factory<BTFRemoteDataSourceImpl> {
  /**
   * This provider is queried again on every get(), so whether the service is shared depends on how
   * the provider is bound.
   */
  private final Provider<BTFApiService> apiServiceProvider;

  public BTFRemoteDataSourceImpl_Factory(Provider<BTFApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BTFRemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BTFRemoteDataSourceImpl_Factory create(
      Provider<BTFApiService> apiServiceProvider) {
    return new BTFRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  public static BTFRemoteDataSourceImpl newInstance(BTFApiService apiService) {
    return new BTFRemoteDataSourceImpl(apiService);
  }
}
