/*
 * Supplies OnboardingBenefitsViewModel to Dagger from two providers, one for OnboardingRepository
 * and one for GenericRepository. Each get() pulls one object from each provider and passes them to
 * the constructor through newInstance. Nothing is cached, so every call builds a new view model.
 */
package com.galralia.calories.ui.onboarding.viewmodels;

import com.galralia.calories.repository.common.GenericRepository;
import com.galralia.calories.repository.onboarding.OnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingBenefitsViewModel_Factory implements Factory<OnboardingBenefitsViewModel> {
  private final Provider<OnboardingRepository> repositoryProvider;

  private final Provider<GenericRepository> genericRepositoryProvider;

  /**
   * The constructor, create() and newInstance all take the onboarding repository first and the
   * generic repository second; the types differ, so swapped arguments fail to compile.
   */
  public OnboardingBenefitsViewModel_Factory(Provider<OnboardingRepository> repositoryProvider,
      Provider<GenericRepository> genericRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.genericRepositoryProvider = genericRepositoryProvider;
  }

  @Override
  public OnboardingBenefitsViewModel get() {
    // Java evaluates arguments left to right, so the onboarding repository provider is asked
    // before the generic one.
    return newInstance(repositoryProvider.get(), genericRepositoryProvider.get());
  }

  public static OnboardingBenefitsViewModel_Factory create(
      Provider<OnboardingRepository> repositoryProvider,
      Provider<GenericRepository> genericRepositoryProvider) {
    return new OnboardingBenefitsViewModel_Factory(repositoryProvider, genericRepositoryProvider);
  }

  /**
   * Builds the view model directly when both repositories are already available.
   */
  public static OnboardingBenefitsViewModel newInstance(OnboardingRepository repository,
      GenericRepository genericRepository) {
    return new OnboardingBenefitsViewModel(repository, genericRepository);
  }
}
