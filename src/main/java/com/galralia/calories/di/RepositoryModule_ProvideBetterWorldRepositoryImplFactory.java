/*
 * Creates a BetterWorldRepository from a BTFRemoteDataSource, a BTFLocalDataSource, an
 * ErrorHandler and a BetterWorldMapperFacade. The providers captured at construction are resolved
 * only inside get(). Their values go to the static provideBetterWorldRepositoryImpl and then to
 * RepositoryModule's INSTANCE, and a null result from the module throws NullPointerException. No
 * repository is kept between calls, so each get() asks the module again.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.api.monolith.BTFRemoteDataSource;
import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.data.utils.ErrorHandler;
import com.galralia.calories.repository.betterworld.BetterWorldMapperFacade;
import com.galralia.calories.repository.betterworld.BetterWorldRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideBetterWorldRepositoryImplFactory implements Factory<BetterWorldRepository> {
  private final Provider<BTFRemoteDataSource> remoteDataSourceProvider;

  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  // The mapper is the last argument and therefore the last provider asked on each get().
  private final Provider<BetterWorldMapperFacade> betterWorldMapperFacadeProvider;

  public RepositoryModule_ProvideBetterWorldRepositoryImplFactory(Provider<BTFRemoteDataSource> remoteDataSourceProvider, Provider<BTFLocalDataSource> localDataSourceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<BetterWorldMapperFacade> betterWorldMapperFacadeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.betterWorldMapperFacadeProvider = betterWorldMapperFacadeProvider;
  }

  @Override
  public BetterWorldRepository get() {
    // If any provider throws, the module is never called and the exception propagates to whoever
    // asked for the repository.
    return provideBetterWorldRepositoryImpl(remoteDataSourceProvider.get(), localDataSourceProvider.get(), errorHandlerProvider.get(), betterWorldMapperFacadeProvider.get());
  }

  // Mirrors the constructor; it does not check that the providers are non-null.
  public static RepositoryModule_ProvideBetterWorldRepositoryImplFactory create(Provider<BTFRemoteDataSource> remoteDataSourceProvider, Provider<BTFLocalDataSource> localDataSourceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<BetterWorldMapperFacade> betterWorldMapperFacadeProvider) {
    return new RepositoryModule_ProvideBetterWorldRepositoryImplFactory(remoteDataSourceProvider, localDataSourceProvider, errorHandlerProvider, betterWorldMapperFacadeProvider);
  }

  // Usable without a factory instance when all four values are already available.
  public static BetterWorldRepository provideBetterWorldRepositoryImpl(BTFRemoteDataSource remoteDataSource, BTFLocalDataSource localDataSource, ErrorHandler errorHandler, BetterWorldMapperFacade betterWorldMapperFacade) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBetterWorldRepositoryImpl(remoteDataSource, localDataSource, errorHandler, betterWorldMapperFacade));
  }
}
