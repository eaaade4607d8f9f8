/*
 * Builds a HomeRepository by handing a BTFRemoteDataSource, a BTFLocalDataSource, an ErrorHandler
 * and a HomeMapperFacade to RepositoryModule's provideHomeRepositoryImpl. The factory only stores
 * providers. Each get() resolves them in that order and routes the values through the static
 * method, which turns a null module result into NullPointerException. Every get() therefore runs
 * the module method again with freshly resolved inputs.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.api.monolith.BTFRemoteDataSource;
import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.data.utils.ErrorHandler;
import com.galralia.calories.repository.home.HomeMapperFacade;
import com.galralia.calories.repository.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideHomeRepositoryImplFactory implements Factory<HomeRepository> {
  private final Provider<BTFRemoteDataSource> remoteDataSourceProvider;

  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<HomeMapperFacade> homeMapperFacadeProvider;

  public RepositoryModule_ProvideHomeRepositoryImplFactory(Provider<BTFRemoteDataSource> remoteDataSourceProvider, Provider<BTFLocalDataSource> localDataSourceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<HomeMapperFacade> homeMapperFacadeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.homeMapperFacadeProvider = homeMapperFacadeProvider;
  }

  @Override
  public HomeRepository get() {
    // A throw from any provider stops the call before the module runs, so no partly built
    // repository escapes.
    return provideHomeRepositoryImpl(remoteDataSourceProvider.get(), localDataSourceProvider.get(), errorHandlerProvider.get(), homeMapperFacadeProvider.get());
  }

  // Static factory equivalent to the constructor, with no validation of its arguments.
  public static RepositoryModule_ProvideHomeRepositoryImplFactory create(Provider<BTFRemoteDataSource> remoteDataSourceProvider, Provider<BTFLocalDataSource> localDataSourceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<HomeMapperFacade> homeMapperFacadeProvider) {
    return new RepositoryModule_ProvideHomeRepositoryImplFactory(remoteDataSourceProvider, localDataSourceProvider, errorHandlerProvider, homeMapperFacadeProvider);
  }

  // Accepts resolved instances directly, bypassing providers.
  public static HomeRepository provideHomeRepositoryImpl(BTFRemoteDataSource remoteDataSource, BTFLocalDataSource localDataSource, ErrorHandler errorHandler, HomeMapperFacade homeMapperFacade) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHomeRepositoryImpl(remoteDataSource, localDataSource, errorHandler, homeMapperFacade));
  }
}
