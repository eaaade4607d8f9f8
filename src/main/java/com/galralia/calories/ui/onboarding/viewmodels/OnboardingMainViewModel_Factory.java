/*
 * Supplies OnboardingMainViewModel to Dagger from two providers. Unlike the sibling factories,
 * this one takes the GenericRepository first and the OnboardingRepository second. Each get() pulls
 * one object from each provider and passes them to the constructor through newInstance, building a
 * new view model every time.
 */
package com.galralia.calories.ui.onboarding.viewmodels;

import com.galralia.calories.repository.common.GenericRepository;
import com.galralia.calories.repository.onboarding.OnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingMainViewModel_Factory implements Factory<OnboardingMainViewModel> {
  private final Provider<GenericRepository> genericRepositoryProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  /**
   * Argument order is generic repository, then onboarding repository, and create() and newInstance
   * keep the same order.
   */
  public OnboardingMainViewModel_Factory(Provider<GenericRepository> genericRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.genericRepositoryProvider = genericRepositoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public OnboardingMainViewModel get() {
    // Arguments are evaluated left to right, so the generic repository provider is called first.
    return newInstance(genericRepositoryProvider.get(), onboardingRepositoryProvider.get());
  }

  public static OnboardingMainViewModel_Factory create(
      Provider<GenericRepository> genericRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new OnboardingMainViewModel_Factory(genericRepositoryProvider, onboardingRepositoryProvider);
  }

  /**
   * Builds the view model directly from repositories the caller already holds.
   */
  public static OnboardingMainViewModel newInstance(GenericRepository genericRepository,
      OnboardingRepository onboardingRepository) {
    return new OnboardingMainViewModel(genericRepository, onboardingRepository);
  }
}
