/*
 * Builds TermsAndPolicyViewModel instances from two repository providers. get pulls a value from
 * each provider on every call, so whether view models share repositories depends on how those
 * providers are scoped. create only wraps the providers, while newInstance skips them and calls
 * the constructor with ready objects.
 */
package com.galralia.calories.ui.settings.termsandpolicy.viewmodels;

import com.galralia.calories.repository.common.GenericRepository;
import com.galralia.calories.repository.onboarding.OnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndPolicyViewModel_Factory implements Factory<TermsAndPolicyViewModel> {
  private final Provider<OnboardingRepository> repositoryProvider;

  private final Provider<GenericRepository> genericRepositoryProvider;

  public TermsAndPolicyViewModel_Factory(Provider<OnboardingRepository> repositoryProvider,
      Provider<GenericRepository> genericRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.genericRepositoryProvider = genericRepositoryProvider;
  }

  @Override
  public TermsAndPolicyViewModel get() {
    // The argument order, onboarding repository first and generic repository second, must match
    // the view model's constructor.
    return newInstance(repositoryProvider.get(), genericRepositoryProvider.get());
  }

  public static TermsAndPolicyViewModel_Factory create(
      Provider<OnboardingRepository> repositoryProvider,
      Provider<GenericRepository> genericRepositoryProvider) {
    return new TermsAndPolicyViewModel_Factory(repositoryProvider, genericRepositoryProvider);
  }

  public static TermsAndPolicyViewModel newInstance(OnboardingRepository repository,
      GenericRepository genericRepository) {
    return new TermsAndPolicyViewModel(repository, genericRepository);
  }
}
