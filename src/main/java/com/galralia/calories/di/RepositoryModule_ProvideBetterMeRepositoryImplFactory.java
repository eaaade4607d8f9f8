/*
 * Produces a BetterMeRepository by combining a BTFRemoteDataSource, a BTFLocalDataSource, an
 * ErrorHandler and a BetterMeMapperFacade in RepositoryModule's provideBetterMeRepositoryImpl.
 * Each get() resolves all four providers at call time and forwards them through the static method
 * of the same name, which throws NullPointerException rather than return null. Because this
 * factory keeps no instance, whether the repository is shared depends on how the providers are
 * wired, not on this class.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.api.monolith.BTFRemoteDataSource;
import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.data.utils.ErrorHandler;
import com.galralia.calories.repository.betterme.BetterMeMapperFacade;
import com.galralia.calories.repository.betterme.BetterMeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideBetterMeRepositoryImplFactory implements Factory<BetterMeRepository> {
  // Stored as providers so that the remote and local sources are looked up on each get(), leaving
  // their lifetimes to whatever supplies the providers.
  private final Provider<BTFRemoteDataSource> remoteDataSourceProvider;

  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<BetterMeMapperFacade> betterMeMapperFacadeProvider;

  public RepositoryModule_ProvideBetterMeRepositoryImplFactory(Provider<BTFRemoteDataSource> remoteDataSourceProvider, Provider<BTFLocalDataSource> localDataSourceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<BetterMeMapperFacade> betterMeMapperFacadeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.betterMeMapperFacadeProvider = betterMeMapperFacadeProvider;
  }

  @Override
  public BetterMeRepository get() {
    // Left-to-right evaluation means the remote source is requested before the local one; if the
    // remote provider throws, none of the others run.
    return provideBetterMeRepositoryImpl(remoteDataSourceProvider.get(), localDataSourceProvider.get(), errorHandlerProvider.get(), betterMeMapperFacadeProvider.get());
  }

  public static RepositoryModule_ProvideBetterMeRepositoryImplFactory create(Provider<BTFRemoteDataSource> remoteDataSourceProvider, Provider<BTFLocalDataSource> localDataSourceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<BetterMeMapperFacade> betterMeMapperFacadeProvider) {
    return new RepositoryModule_ProvideBetterMeRepositoryImplFactory(remoteDataSourceProvider, localDataSourceProvider, errorHandlerProvider, betterMeMapperFacadeProvider);
  }

  // Lets code build the repository from ready instances without any providers.
  public static BetterMeRepository provideBetterMeRepositoryImpl(BTFRemoteDataSource remoteDataSource, BTFLocalDataSource localDataSource, ErrorHandler errorHandler, BetterMeMapperFacade betterMeMapperFacade) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBetterMeRepositoryImpl(remoteDataSource, localDataSource, errorHandler, betterMeMapperFacade));
  }
}
