/*
 * Supplies IdentifierViewModel instances to Dagger. The factory keeps a Provider of
 * OnboardingRepository, and each get() takes a repository from it and hands it to the view model
 * constructor through newInstance.
 */
package com.galralia.calories.ui.onboarding.viewmodels;

import com.galralia.calories.repository.onboarding.OnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentifierViewModel_Factory implements Factory<IdentifierViewModel> {
  private final Provider<OnboardingRepository> repositoryProvider;

  public IdentifierViewModel_Factory(Provider<OnboardingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IdentifierViewModel get() {
    // No instance is kept here, so each call yields a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static IdentifierViewModel_Factory create(Provider<OnboardingRepository> repositoryProvider) {
    return new IdentifierViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly when a repository is already at hand.
   */
  public static IdentifierViewModel newInstance(OnboardingRepository repository) {
    return new IdentifierViewModel(repository);
  }
}
