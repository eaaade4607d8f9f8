/*
 * Supplies SignUpConfirmedViewModel to Dagger from providers of OnboardingRepository and
 * GenericRepository. Each get() pulls one object from each provider and passes them, in that
 * order, to the constructor through newInstance. The factory caches nothing, so every call returns
 * a new view model.
 */
package com.galralia.calories.ui.onboarding.viewmodels;

import com.galralia.calories.repository.common.GenericRepository;
import com.galralia.calories.repository.onboarding.OnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpConfirmedViewModel_Factory implements Factory<SignUpConfirmedViewModel> {
  private final Provider<OnboardingRepository> repositoryProvider;

  private final Provider<GenericRepository> genericRepositoryProvider;

  /**
   * The onboarding repository comes first and the generic repository second, the same order used
   * by create() and newInstance.
   */
  public SignUpConfirmedViewModel_Factory(Provider<OnboardingRepository> repositoryProvider,
      Provider<GenericRepository> genericRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.genericRepositoryProvider = genericRepositoryProvider;
  }

  @Override
  public SignUpConfirmedViewModel get() {
    // Arguments are evaluated left to right, so the onboarding repository provider is called
    // before the generic one.
    return newInstance(repositoryProvider.get(), genericRepositoryProvider.get());
  }

  public static SignUpConfirmedViewModel_Factory create(
      Provider<OnboardingRepository> repositoryProvider,
      Provider<GenericRepository> genericRepositoryProvider) {
    return new SignUpConfirmedViewModel_Factory(repositoryProvider, genericRepositoryProvider);
  }

  /**
   * Builds the view model directly when both repositories are already available.
   */
  public static SignUpConfirmedViewModel newInstance(OnboardingRepository repository,
      GenericRepository genericRepository) {
    return new SignUpConfirmedViewModel(repository, genericRepository);
  }
}
