/*
 * Supplies a PlatformRepository to Dagger by delegating to the RepositoryModule object. The graph
 * creates the factory with a platform remote data source provider, an error handler provider and a
 * platform mapper provider. Each get reads all three providers in that order and passes the values
 * to the static provide method. That method forwards to RepositoryModule.INSTANCE and rejects a
 * null result. The static method also serves callers that already have the dependencies in hand.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.api.platform.PlatformRemoteDataSource;
import com.galralia.calories.data.utils.ErrorHandler;
import com.galralia.calories.repository.platform.PlatformMapperFacade;
import com.galralia.calories.repository.platform.PlatformRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvidePlatformRepositoryImplFactory implements Factory<PlatformRepository> {
  private final Provider<PlatformRemoteDataSource> platformRemoteDataSourceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<PlatformMapperFacade> platformMapperFacadeProvider;

  public RepositoryModule_ProvidePlatformRepositoryImplFactory(Provider<PlatformRemoteDataSource> platformRemoteDataSourceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<PlatformMapperFacade> platformMapperFacadeProvider) {
    this.platformRemoteDataSourceProvider = platformRemoteDataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.platformMapperFacadeProvider = platformMapperFacadeProvider;
  }

  @Override
  public PlatformRepository get() {
    // Nothing is cached here: each get fetches fresh values from the providers and calls the
    // module method once more.
    return providePlatformRepositoryImpl(platformRemoteDataSourceProvider.get(), errorHandlerProvider.get(), platformMapperFacadeProvider.get());
  }

  public static RepositoryModule_ProvidePlatformRepositoryImplFactory create(Provider<PlatformRemoteDataSource> platformRemoteDataSourceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<PlatformMapperFacade> platformMapperFacadeProvider) {
    return new RepositoryModule_ProvidePlatformRepositoryImplFactory(platformRemoteDataSourceProvider, errorHandlerProvider, platformMapperFacadeProvider);
  }

  public static PlatformRepository providePlatformRepositoryImpl(PlatformRemoteDataSource platformRemoteDataSource, ErrorHandler errorHandler, PlatformMapperFacade platformMapperFacade) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePlatformRepositoryImpl(platformRemoteDataSource, errorHandler, platformMapperFacade));
  }
}
