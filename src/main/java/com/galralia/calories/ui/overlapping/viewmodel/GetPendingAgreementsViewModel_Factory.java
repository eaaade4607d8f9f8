/*
 * Builds GetPendingAgreementsViewModel instances for Dagger by taking an OnboardingRepository from
 * the provider given at construction and passing it to the view model's constructor through
 * newInstance.
 */
package com.galralia.calories.ui.overlapping.viewmodel;

import com.galralia.calories.repository.onboarding.OnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPendingAgreementsViewModel_Factory implements Factory<GetPendingAgreementsViewModel> {
  private final Provider<OnboardingRepository> repositoryProvider;

  public GetPendingAgreementsViewModel_Factory(
      Provider<OnboardingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPendingAgreementsViewModel get() {
    // The repository is looked up on each get call rather than when the factory is made, so each
    // new view model receives whatever instance the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetPendingAgreementsViewModel_Factory create(
      Provider<OnboardingRepository> repositoryProvider) {
    return new GetPendingAgreementsViewModel_Factory(repositoryProvider);
  }

  public static GetPendingAgreementsViewModel newInstance(OnboardingRepository repository) {
    return new GetPendingAgreementsViewModel(repository);
  }
}
