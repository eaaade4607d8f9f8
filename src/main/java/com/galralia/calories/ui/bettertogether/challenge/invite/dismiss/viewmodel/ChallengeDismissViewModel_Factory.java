/*
 * Builds ChallengeDismissViewModel instances for Dagger from a provider of
 * BetterTogetherRepository. create wraps the provider in a factory, and newInstance is the static
 * path for callers that already hold a repository.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.dismiss.viewmodel;

import com.galralia.calories.repository.bettertogether.BetterTogetherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeDismissViewModel_Factory implements Factory<ChallengeDismissViewModel> {
  private final Provider<BetterTogetherRepository> repositoryProvider;

  public ChallengeDismissViewModel_Factory(
      Provider<BetterTogetherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChallengeDismissViewModel get() {
    // The provider is queried on every call, so each get() returns a new view model; whether the
    // repository instance is shared depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static ChallengeDismissViewModel_Factory create(
      Provider<BetterTogetherRepository> repositoryProvider) {
    return new ChallengeDismissViewModel_Factory(repositoryProvider);
  }

  public static ChallengeDismissViewModel newInstance(BetterTogetherRepository repository) {
    return new ChallengeDismissViewModel(repository);
  }
}
