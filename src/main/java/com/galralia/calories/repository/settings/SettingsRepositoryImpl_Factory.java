/*
 * Supplies SettingsRepositoryImpl to Dagger from four providers: remote data source, local data
 * source, error handler and the settings mapper facade. The constructor stores them, and get()
 * asks each for a value in that order and passes the results to newInstance, which calls the
 * repository constructor with the same four arguments. create() only wraps the constructor, and
 * newInstance lets a repository be built from ready objects without providers.
 */
package com.galralia.calories.repository.settings;

import com.galralia.calories.data.api.monolith.BTFRemoteDataSource;
import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.data.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  private final Provider<BTFRemoteDataSource> remoteDataSourceProvider;

  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The facade is requested by its SettingsMapperFacade type, so the implementation bound to that
   * type is what the repository receives.
   */
  private final Provider<SettingsMapperFacade> settingsMapperFacadeProvider;

  public SettingsRepositoryImpl_Factory(Provider<BTFRemoteDataSource> remoteDataSourceProvider,
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SettingsMapperFacade> settingsMapperFacadeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.settingsMapperFacadeProvider = settingsMapperFacadeProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // Each call queries all four providers again, so whether the repository shares data sources
    // with other objects depends on how those providers are bound.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), errorHandlerProvider.get(), settingsMapperFacadeProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(
      Provider<BTFRemoteDataSource> remoteDataSourceProvider,
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SettingsMapperFacade> settingsMapperFacadeProvider) {
    return new SettingsRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, errorHandlerProvider, settingsMapperFacadeProvider);
  }

  public static SettingsRepositoryImpl newInstance(BTFRemoteDataSource remoteDataSource,
      BTFLocalDataSource localDataSource, ErrorHandler errorHandler,
      SettingsMapperFacade settingsMapperFacade) {
    return new SettingsRepositoryImpl(remoteDataSource, localDataSource, errorHandler, settingsMapperFacade);
  }
}
