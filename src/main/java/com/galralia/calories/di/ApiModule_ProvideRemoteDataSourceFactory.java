/*
 * Dagger factory that builds a BTFRemoteDataSource by passing a BTFApiService to ApiModule's
 * provider method. get asks the service provider and the module again on every call and caches
 * nothing itself. The static method lets callers pass a service they already hold.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.api.monolith.BTFApiService;
import com.galralia.calories.data.api.monolith.BTFRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideRemoteDataSourceFactory implements Factory<BTFRemoteDataSource> {
  private final Provider<BTFApiService> apiServiceProvider;

  public ApiModule_ProvideRemoteDataSourceFactory(
      Provider<BTFApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BTFRemoteDataSource get() {
    return provideRemoteDataSource(apiServiceProvider.get());
  }

  public static ApiModule_ProvideRemoteDataSourceFactory create(
      Provider<BTFApiService> apiServiceProvider) {
    return new ApiModule_ProvideRemoteDataSourceFactory(apiServiceProvider);
  }

  public static BTFRemoteDataSource provideRemoteDataSource(BTFApiService apiService) {
    // If the module method returns null, this fails with a NullPointerException, because the
    // binding is treated as never null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRemoteDataSource(apiService));
  }
}
