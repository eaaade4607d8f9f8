/*
 * Builds ChallengeListViewModel objects for Dagger. The factory keeps a Provider of
 * BetterTogetherRepository. Each get() call asks that provider for a repository and passes it to
 * newInstance, so both paths share one constructor call.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.viewmodel.list;

import com.galralia.calories.repository.bettertogether.BetterTogetherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeListViewModel_Factory implements Factory<ChallengeListViewModel> {
  private final Provider<BetterTogetherRepository> repositoryProvider;

  public ChallengeListViewModel_Factory(Provider<BetterTogetherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChallengeListViewModel get() {
    // The provider is consulted on every call. Whether view models share one repository therefore
    // depends on how the provider itself is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ChallengeListViewModel_Factory create(
      Provider<BetterTogetherRepository> repositoryProvider) {
    return new ChallengeListViewModel_Factory(repositoryProvider);
  }

  public static ChallengeListViewModel newInstance(BetterTogetherRepository repository) {
    return new ChallengeListViewModel(repository);
  }
}
