/*
 * Builds ChallengeDetailViewModel instances for Dagger from a provider of
 * BetterTogetherRepository. create wraps the provider in a factory, and newInstance is the static
 * path for callers that already hold a repository.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.viewmodel;

import com.galralia.calories.repository.bettertogether.BetterTogetherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeDetailViewModel_Factory implements Factory<ChallengeDetailViewModel> {
  private final Provider<BetterTogetherRepository> repositoryProvider;

  public ChallengeDetailViewModel_Factory(Provider<BetterTogetherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChallengeDetailViewModel get() {
    // The provider is queried on every call, so each get() returns a new view model; whether the
    // repository is shared depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static ChallengeDetailViewModel_Factory create(
      Provider<BetterTogetherRepository> repositoryProvider) {
    return new ChallengeDetailViewModel_Factory(repositoryProvider);
  }

  public static ChallengeDetailViewModel newInstance(BetterTogetherRepository repository) {
    return new ChallengeDetailViewModel(repository);
  }
}
