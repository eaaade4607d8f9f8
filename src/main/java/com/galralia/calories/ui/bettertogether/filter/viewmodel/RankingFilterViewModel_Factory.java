/*
 * Builds RankingFilterViewModel objects for Dagger. The factory keeps a Provider of
 * BetterTogetherRepository. Each get() call asks that provider for a repository and passes it to
 * newInstance, so both paths share one constructor call.
 */
package com.galralia.calories.ui.bettertogether.filter.viewmodel;

import com.galralia.calories.repository.bettertogether.BetterTogetherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingFilterViewModel_Factory implements Factory<RankingFilterViewModel> {
  private final Provider<BetterTogetherRepository> repositoryProvider;

  public RankingFilterViewModel_Factory(Provider<BetterTogetherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RankingFilterViewModel get() {
    // The provider is consulted on every call. Whether view models share one repository therefore
    // depends on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static RankingFilterViewModel_Factory create(
      Provider<BetterTogetherRepository> repositoryProvider) {
    return new RankingFilterViewModel_Factory(repositoryProvider);
  }

  public static RankingFilterViewModel newInstance(BetterTogetherRepository repository) {
    return new RankingFilterViewModel(repository);
  }
}
