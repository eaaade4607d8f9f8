/*
 * Supplies OnboardingSlidesViewModel to Dagger from providers of OnboardingRepository and
 * GenericRepository. Each get() takes one object from each provider and passes them to the
 * constructor through newInstance. No instance is kept, so each call creates a new view model.
 */
package com.galralia.calories.ui.onboarding.viewmodels;

import com.galralia.calories.repository.common.GenericRepository;
import com.galralia.calories.repository.onboarding.OnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingSlidesViewModel_Factory implements Factory<OnboardingSlidesViewModel> {
  private final Provider<OnboardingRepository> repositoryProvider;

  private final Provider<GenericRepository> genericRepositoryProvider;

  /**
   * Parameters come in the order onboarding repository, then generic repository, matching create()
   * and newInstance.
   */
  public OnboardingSlidesViewModel_Factory(Provider<OnboardingRepository> repositoryProvider,
      Provider<GenericRepository> genericRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.genericRepositoryProvider = genericRepositoryProvider;
  }

  @Override
  public OnboardingSlidesViewModel get() {
    // The onboarding repository provider is queried first, because Java evaluates arguments left
    // to right.
    return newInstance(repositoryProvider.get(), genericRepositoryProvider.get());
  }

  public static OnboardingSlidesViewModel_Factory create(
      Provider<OnboardingRepository> repositoryProvider,
      Provider<GenericRepository> genericRepositoryProvider) {
    return new OnboardingSlidesViewModel_Factory(repositoryProvider, genericRepositoryProvider);
  }

  /**
   * Builds the view model directly from repositories the caller already holds.
   */
  public static OnboardingSlidesViewModel newInstance(OnboardingRepository repository,
      GenericRepository genericRepository) {
    return new OnboardingSlidesViewModel(repository, genericRepository);
  }
}
