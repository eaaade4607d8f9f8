/*
 * Wraps a PlatformApiService into a PlatformRemoteDataSource through PlatformApiModule. get()
 * resolves the service from its provider and passes it to the static
 * providePlatformRemoteDataSource, which throws NullPointerException rather than return null. Its
 * input type is the output of PlatformApiModule's providePlatformApiService, so the two steps can
 * be chained.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.api.platform.PlatformApiService;
import com.galralia.calories.data.api.platform.PlatformRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlatformApiModule_ProvidePlatformRemoteDataSourceFactory implements Factory<PlatformRemoteDataSource> {
  // Held as a Provider so the service is looked up at each get(), never at construction.
  private final Provider<PlatformApiService> apiServiceProvider;

  public PlatformApiModule_ProvidePlatformRemoteDataSourceFactory(Provider<PlatformApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PlatformRemoteDataSource get() {
    return providePlatformRemoteDataSource(apiServiceProvider.get());
  }

  public static PlatformApiModule_ProvidePlatformRemoteDataSourceFactory create(Provider<PlatformApiService> apiServiceProvider) {
    return new PlatformApiModule_ProvidePlatformRemoteDataSourceFactory(apiServiceProvider);
  }

  public static PlatformRemoteDataSource providePlatformRemoteDataSource(PlatformApiService apiService) {
    return Preconditions.checkNotNullFromProvides(PlatformApiModule.INSTANCE.providePlatformRemoteDataSource(apiService));
  }
}
