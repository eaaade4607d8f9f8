/*
 * Produces an InitConfigRepository from a BTFRemoteDataSource, a BTFLocalDataSource, an
 * ErrorHandler and an InitConfigMapperFacade via RepositoryModule. get() asks each provider once
 * per call, in argument order, and passes the results to the static
 * provideInitConfigRepositoryImpl. That method forwards them to the module's shared INSTANCE and
 * rejects a null return with NullPointerException. The class caches nothing, so instance sharing
 * is decided by the providers and module, not here.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.api.monolith.BTFRemoteDataSource;
import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.data.utils.ErrorHandler;
import com.galralia.calories.repository.init.InitConfigMapperFacade;
import com.galralia.calories.repository.init.InitConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideInitConfigRepositoryImplFactory implements Factory<InitConfigRepository> {
  private final Provider<BTFRemoteDataSource> remoteDataSourceProvider;

  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<InitConfigMapperFacade> initConfigMapperFacadeProvider;

  // Captures the four providers without calling them; dependency failures surface only when get()
  // runs.
  public RepositoryModule_ProvideInitConfigRepositoryImplFactory(Provider<BTFRemoteDataSource> remoteDataSourceProvider, Provider<BTFLocalDataSource> localDataSourceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<InitConfigMapperFacade> initConfigMapperFacadeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.initConfigMapperFacadeProvider = initConfigMapperFacadeProvider;
  }

  @Override
  public InitConfigRepository get() {
    // Resolution order is remote, local, error handler, mapper; the first provider that throws
    // ends the call.
    return provideInitConfigRepositoryImpl(remoteDataSourceProvider.get(), localDataSourceProvider.get(), errorHandlerProvider.get(), initConfigMapperFacadeProvider.get());
  }

  public static RepositoryModule_ProvideInitConfigRepositoryImplFactory create(Provider<BTFRemoteDataSource> remoteDataSourceProvider, Provider<BTFLocalDataSource> localDataSourceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<InitConfigMapperFacade> initConfigMapperFacadeProvider) {
    return new RepositoryModule_ProvideInitConfigRepositoryImplFactory(remoteDataSourceProvider, localDataSourceProvider, errorHandlerProvider, initConfigMapperFacadeProvider);
  }

  public static InitConfigRepository provideInitConfigRepositoryImpl(BTFRemoteDataSource remoteDataSource, BTFLocalDataSource localDataSource, ErrorHandler errorHandler, InitConfigMapperFacade initConfigMapperFacade) {
    // checkNotNullFromProvides passes a non-null value through unchanged.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideInitConfigRepositoryImpl(remoteDataSource, localDataSource, errorHandler, initConfigMapperFacade));
  }
}
