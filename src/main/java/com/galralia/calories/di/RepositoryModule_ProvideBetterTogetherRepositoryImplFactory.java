/*
 * Wires a BetterTogetherRepository out of the same four kinds of input as the BetterMe factory: a
 * BTFRemoteDataSource, a BTFLocalDataSource, an ErrorHandler and a BetterTogetherMapperFacade. The
 * constructor or create() captures one provider per input, and get() draws a value from each and
 * passes them to the static provideBetterTogetherRepositoryImpl. That method delegates to
 * RepositoryModule's shared INSTANCE and wraps the result in a null check, so a null from the
 * module ends in NullPointerException rather than reaching callers.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.api.monolith.BTFRemoteDataSource;
import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.data.utils.ErrorHandler;
import com.galralia.calories.repository.bettertogether.BetterTogetherMapperFacade;
import com.galralia.calories.repository.bettertogether.BetterTogetherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideBetterTogetherRepositoryImplFactory implements Factory<BetterTogetherRepository> {
  private final Provider<BTFRemoteDataSource> remoteDataSourceProvider;

  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<BetterTogetherMapperFacade> betterTogetherMapperFacadeProvider;

  // Only stores the providers; nothing is resolved yet, so building this factory cannot fail
  // because a dependency is unavailable.
  public RepositoryModule_ProvideBetterTogetherRepositoryImplFactory(Provider<BTFRemoteDataSource> remoteDataSourceProvider, Provider<BTFLocalDataSource> localDataSourceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<BetterTogetherMapperFacade> betterTogetherMapperFacadeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.betterTogetherMapperFacadeProvider = betterTogetherMapperFacadeProvider;
  }

  @Override
  public BetterTogetherRepository get() {
    // Every provider is called afresh here on each call, in the order remote, local, error
    // handler, mapper.
    return provideBetterTogetherRepositoryImpl(remoteDataSourceProvider.get(), localDataSourceProvider.get(), errorHandlerProvider.get(), betterTogetherMapperFacadeProvider.get());
  }

  public static RepositoryModule_ProvideBetterTogetherRepositoryImplFactory create(Provider<BTFRemoteDataSource> remoteDataSourceProvider, Provider<BTFLocalDataSource> localDataSourceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<BetterTogetherMapperFacade> betterTogetherMapperFacadeProvider) {
    return new RepositoryModule_ProvideBetterTogetherRepositoryImplFactory(remoteDataSourceProvider, localDataSourceProvider, errorHandlerProvider, betterTogetherMapperFacadeProvider);
  }

  // Direct route taking resolved instances, so the null check is the only work beyond the module
  // call.
  public static BetterTogetherRepository provideBetterTogetherRepositoryImpl(BTFRemoteDataSource remoteDataSource, BTFLocalDataSource localDataSource, ErrorHandler errorHandler, BetterTogetherMapperFacade betterTogetherMapperFacade) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBetterTogetherRepositoryImpl(remoteDataSource, localDataSource, errorHandler, betterTogetherMapperFacade));
  }
}
