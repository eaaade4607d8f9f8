/*
 * Supplies a SettingsRepository to Dagger by delegating to the RepositoryModule object. It is the
 * only factory here that combines a remote and a local data source, together with the error
 * handler and the settings mapper facade. get reads the four providers in constructor order and
 * passes the values to the static provide method. That method forwards to
 * RepositoryModule.INSTANCE and rejects a null result. The argument order of create, the
 * constructor and the module call must stay the same, because the two data sources are distinct
 * types only by name.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.api.monolith.BTFRemoteDataSource;
import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.data.utils.ErrorHandler;
import com.galralia.calories.repository.settings.SettingsMapperFacade;
import com.galralia.calories.repository.settings.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideSettingsRepositoryImplFactory implements Factory<SettingsRepository> {
  private final Provider<BTFRemoteDataSource> remoteDataSourceProvider;

  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SettingsMapperFacade> settingsMapperFacadeProvider;

  public RepositoryModule_ProvideSettingsRepositoryImplFactory(Provider<BTFRemoteDataSource> remoteDataSourceProvider, Provider<BTFLocalDataSource> localDataSourceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<SettingsMapperFacade> settingsMapperFacadeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.settingsMapperFacadeProvider = settingsMapperFacadeProvider;
  }

  @Override
  public SettingsRepository get() {
    // Each call reads all four providers again, so the factory holds no repository between calls;
    // the remote source comes before the local one, matching the module signature.
    return provideSettingsRepositoryImpl(remoteDataSourceProvider.get(), localDataSourceProvider.get(), errorHandlerProvider.get(), settingsMapperFacadeProvider.get());
  }

  public static RepositoryModule_ProvideSettingsRepositoryImplFactory create(Provider<BTFRemoteDataSource> remoteDataSourceProvider, Provider<BTFLocalDataSource> localDataSourceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<SettingsMapperFacade> settingsMapperFacadeProvider) {
    return new RepositoryModule_ProvideSettingsRepositoryImplFactory(remoteDataSourceProvider, localDataSourceProvider, errorHandlerProvider, settingsMapperFacadeProvider);
  }

  public static SettingsRepository provideSettingsRepositoryImpl(BTFRemoteDataSource remoteDataSource, BTFLocalDataSource localDataSource, ErrorHandler errorHandler, SettingsMapperFacade settingsMapperFacade) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSettingsRepositoryImpl(remoteDataSource, localDataSource, errorHandler, settingsMapperFacade));
  }
}
