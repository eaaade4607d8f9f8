/*
 * Supplies PlatformRepositoryImpl to Dagger: the constructor keeps providers for the remote data
 * source, error handler and mapper facade, and get() pulls one value from each and passes them to
 * newInstance. The facade is requested through its PlatformMapperFacade type, so whichever
 * implementation is bound to that type is the one the repository receives.
 */
package com.galralia.calories.repository.platform;

import com.galralia.calories.data.api.platform.PlatformRemoteDataSource;
import com.galralia.calories.data.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformRepositoryImpl_Factory implements Factory<PlatformRepositoryImpl> {
  private final Provider<PlatformRemoteDataSource> platformRemoteDataSourceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<PlatformMapperFacade> platformMapperFacadeProvider;

  public PlatformRepositoryImpl_Factory(
      Provider<PlatformRemoteDataSource> platformRemoteDataSourceProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<PlatformMapperFacade> platformMapperFacadeProvider) {
    this.platformRemoteDataSourceProvider = platformRemoteDataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.platformMapperFacadeProvider = platformMapperFacadeProvider;
  }

  @Override
  public PlatformRepositoryImpl get() {
    // Providers are queried in the order remote data source, error handler, mapper facade,
    // matching the repository constructor's parameters; each call asks them again.
    return newInstance(platformRemoteDataSourceProvider.get(), errorHandlerProvider.get(), platformMapperFacadeProvider.get());
  }

  public static PlatformRepositoryImpl_Factory create(
      Provider<PlatformRemoteDataSource> platformRemoteDataSourceProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<PlatformMapperFacade> platformMapperFacadeProvider) {
    // Only wraps the constructor, so the factory can be obtained from a static method.
    return new PlatformRepositoryImpl_Factory(platformRemoteDataSourceProvider, errorHandlerProvider, platformMapperFacadeProvider);
  }

  public static PlatformRepositoryImpl newInstance(
      PlatformRemoteDataSource platformRemoteDataSource, ErrorHandler errorHandler,
      PlatformMapperFacade platformMapperFacade) {
    return new PlatformRepositoryImpl(platformRemoteDataSource, errorHandler, platformMapperFacade);
  }
}
