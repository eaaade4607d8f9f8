/*
 * Assembles a BetterBenefitsRepository from a remote source, the local BTFLocalDataSource, an
 * ErrorHandler and a BetterBenefitsMapperFacade through RepositoryModule. Unlike the BetterMe,
 * BetterTogether and similar repository factories, which take a BTFRemoteDataSource, this one's
 * remote input is an AwsRemoteDataSource. get() pulls one value from each of the four providers
 * and passes them to the static provideBetterBenefitsRepositoryImpl, which calls the module's
 * shared INSTANCE and throws NullPointerException on a null result. Nothing is cached, so every
 * get() runs the module method again.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.api.aws.AwsRemoteDataSource;
import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.data.utils.ErrorHandler;
import com.galralia.calories.repository.betterbenefits.BetterBenefitsMapperFacade;
import com.galralia.calories.repository.betterbenefits.BetterBenefitsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideBetterBenefitsRepositoryImplFactory implements Factory<BetterBenefitsRepository> {
  private final Provider<AwsRemoteDataSource> awsRemoteDataSourceProvider;

  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<BetterBenefitsMapperFacade> betterBenefitsMapperFacadeProvider;

  public RepositoryModule_ProvideBetterBenefitsRepositoryImplFactory(Provider<AwsRemoteDataSource> awsRemoteDataSourceProvider, Provider<BTFLocalDataSource> localDataSourceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<BetterBenefitsMapperFacade> betterBenefitsMapperFacadeProvider) {
    this.awsRemoteDataSourceProvider = awsRemoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.betterBenefitsMapperFacadeProvider = betterBenefitsMapperFacadeProvider;
  }

  @Override
  public BetterBenefitsRepository get() {
    // Providers are called in argument order: AWS source, local source, error handler, mapper; an
    // exception from one skips the rest.
    return provideBetterBenefitsRepositoryImpl(awsRemoteDataSourceProvider.get(), localDataSourceProvider.get(), errorHandlerProvider.get(), betterBenefitsMapperFacadeProvider.get());
  }

  // Same as the constructor; a null provider is not caught here and only surfaces as a
  // NullPointerException on the first get().
  public static RepositoryModule_ProvideBetterBenefitsRepositoryImplFactory create(Provider<AwsRemoteDataSource> awsRemoteDataSourceProvider, Provider<BTFLocalDataSource> localDataSourceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<BetterBenefitsMapperFacade> betterBenefitsMapperFacadeProvider) {
    return new RepositoryModule_ProvideBetterBenefitsRepositoryImplFactory(awsRemoteDataSourceProvider, localDataSourceProvider, errorHandlerProvider, betterBenefitsMapperFacadeProvider);
  }

  public static BetterBenefitsRepository provideBetterBenefitsRepositoryImpl(AwsRemoteDataSource awsRemoteDataSource, BTFLocalDataSource localDataSource, ErrorHandler errorHandler, BetterBenefitsMapperFacade betterBenefitsMapperFacade) {
    // The null check ensures that get() and this method never return null, even if the module's
    // method does.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBetterBenefitsRepositoryImpl(awsRemoteDataSource, localDataSource, errorHandler, betterBenefitsMapperFacade));
  }
}
