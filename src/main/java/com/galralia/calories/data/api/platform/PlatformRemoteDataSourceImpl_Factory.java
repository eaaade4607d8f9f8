/*
 * Creates PlatformRemoteDataSourceImpl instances for Dagger; construction only stores a Provider
 * of PlatformApiService, and the service is resolved later inside get.
 */
package com.galralia.calories.data.api.platform;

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
public final class PlatformRemoteDataSourceImpl_Factory implements Factory<PlatformRemoteDataSourceImpl> {
  private final Provider<PlatformApiService> apiServiceProvider;

  public PlatformRemoteDataSourceImpl_Factory(
      Provider<PlatformApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PlatformRemoteDataSourceImpl get() {
    // Resolves the service and builds a fresh data source on every call; nothing is cached here.
    return newInstance(apiServiceProvider.get());
  }

  public static PlatformRemoteDataSourceImpl_Factory create(
      Provider<PlatformApiService> apiServiceProvider) {
    return new PlatformRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  // Direct construction from a resolved PlatformApiService, shared by get and by any caller that
  // already holds the service.
  public static PlatformRemoteDataSourceImpl newInstance(PlatformApiService apiService) {
    return new PlatformRemoteDataSourceImpl(apiService);
  }
}
