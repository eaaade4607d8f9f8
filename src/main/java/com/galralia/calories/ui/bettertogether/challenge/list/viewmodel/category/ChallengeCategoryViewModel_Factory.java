/*
 * Builds ChallengeCategoryViewModel instances for Dagger from two providers, one for
 * BetterTogetherRepository and one for GenericRepository. Each get() resolves both dependencies at
 * that moment and forwards them, in that order, to the static newInstance, which calls the
 * constructor. newInstance can also be used directly when both repositories are already at hand.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.viewmodel.category;

import com.galralia.calories.repository.bettertogether.BetterTogetherRepository;
import com.galralia.calories.repository.common.GenericRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeCategoryViewModel_Factory implements Factory<ChallengeCategoryViewModel> {
  private final Provider<BetterTogetherRepository> repositoryProvider;

  private final Provider<GenericRepository> genericRepositoryProvider;

  public ChallengeCategoryViewModel_Factory(Provider<BetterTogetherRepository> repositoryProvider,
      Provider<GenericRepository> genericRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.genericRepositoryProvider = genericRepositoryProvider;
  }

  @Override
  public ChallengeCategoryViewModel get() {
    // Argument order must match the constructor: the BetterTogetherRepository first, the
    // GenericRepository second.
    return newInstance(repositoryProvider.get(), genericRepositoryProvider.get());
  }

  public static ChallengeCategoryViewModel_Factory create(
      Provider<BetterTogetherRepository> repositoryProvider,
      Provider<GenericRepository> genericRepositoryProvider) {
    return new ChallengeCategoryViewModel_Factory(repositoryProvider, genericRepositoryProvider);
  }

  /**
   * Both repositories are passed straight through without checks.
   */
  public static ChallengeCategoryViewModel newInstance(BetterTogetherRepository repository,
      GenericRepository genericRepository) {
    return new ChallengeCategoryViewModel(repository, genericRepository);
  }
}
