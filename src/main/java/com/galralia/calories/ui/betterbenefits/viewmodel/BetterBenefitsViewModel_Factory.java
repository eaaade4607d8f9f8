/*
 * Dagger factory that builds a BetterBenefitsViewModel: get() pulls a BetterBenefitsRepository
 * from the injected provider and passes it to the constructor through newInstance. Each get() call
 * therefore yields a new view model, while the repository's lifetime is left to whatever provider
 * is supplied.
 */
package com.galralia.calories.ui.betterbenefits.viewmodel;

import com.galralia.calories.repository.betterbenefits.BetterBenefitsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BetterBenefitsViewModel_Factory implements Factory<BetterBenefitsViewModel> {
  // Resolved on every get() call rather than when the factory is constructed.
  private final Provider<BetterBenefitsRepository> repositoryProvider;

  public BetterBenefitsViewModel_Factory(Provider<BetterBenefitsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BetterBenefitsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BetterBenefitsViewModel_Factory create(
      Provider<BetterBenefitsRepository> repositoryProvider) {
    return new BetterBenefitsViewModel_Factory(repositoryProvider);
  }

  public static BetterBenefitsViewModel newInstance(BetterBenefitsRepository repository) {
    return new BetterBenefitsViewModel(repository);
  }
}
