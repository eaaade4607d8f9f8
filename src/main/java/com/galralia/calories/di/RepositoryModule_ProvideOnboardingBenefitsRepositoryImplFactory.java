/*
 * Supplies an OnboardingRepository to Dagger by delegating to the RepositoryModule object. The
 * graph builds this factory through create, giving it one Provider per dependency. Each get pulls
 * a value from all three providers in constructor order and hands them to the static provide
 * method. That method forwards to RepositoryModule.INSTANCE and refuses a null result. Callers
 * that already hold the three dependencies can call the static method directly and skip the
 * providers.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.api.aws.AwsRemoteDataSource;
import com.galralia.calories.data.utils.ErrorHandler;
import com.galralia.calories.repository.onboarding.OnboardingMapperFacade;
import com.galralia.calories.repository.onboarding.OnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideOnboardingBenefitsRepositoryImplFactory implements Factory<OnboardingRepository> {
  private final Provider<AwsRemoteDataSource> awsRemoteDataSourceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<OnboardingMapperFacade> onboardingMapperFacadeProvider;

  public RepositoryModule_ProvideOnboardingBenefitsRepositoryImplFactory(Provider<AwsRemoteDataSource> awsRemoteDataSourceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<OnboardingMapperFacade> onboardingMapperFacadeProvider) {
    this.awsRemoteDataSourceProvider = awsRemoteDataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.onboardingMapperFacadeProvider = onboardingMapperFacadeProvider;
  }

  @Override
  public OnboardingRepository get() {
    // This factory keeps no instance of its own: every get asks each provider again and calls the
    // module method again.
    return provideOnboardingBenefitsRepositoryImpl(awsRemoteDataSourceProvider.get(), errorHandlerProvider.get(), onboardingMapperFacadeProvider.get());
  }

  public static RepositoryModule_ProvideOnboardingBenefitsRepositoryImplFactory create(Provider<AwsRemoteDataSource> awsRemoteDataSourceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<OnboardingMapperFacade> onboardingMapperFacadeProvider) {
    return new RepositoryModule_ProvideOnboardingBenefitsRepositoryImplFactory(awsRemoteDataSourceProvider, errorHandlerProvider, onboardingMapperFacadeProvider);
  }

  public static OnboardingRepository provideOnboardingBenefitsRepositoryImpl(AwsRemoteDataSource awsRemoteDataSource, ErrorHandler errorHandler, OnboardingMapperFacade onboardingMapperFacade) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOnboardingBenefitsRepositoryImpl(awsRemoteDataSource, errorHandler, onboardingMapperFacade));
  }
}
