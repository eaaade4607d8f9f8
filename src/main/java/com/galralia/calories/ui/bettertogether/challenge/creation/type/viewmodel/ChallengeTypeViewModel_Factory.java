/*
 * Dagger factory for ChallengeTypeViewModel, whose one dependency is a BetterTogetherRepository.
 * The provider is stored when the factory is built and read only inside get(), so the repository
 * is resolved each time a view model is created rather than once up front.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.type.viewmodel;

import com.galralia.calories.repository.bettertogether.BetterTogetherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeTypeViewModel_Factory implements Factory<ChallengeTypeViewModel> {
  private final Provider<BetterTogetherRepository> repositoryProvider;

  public ChallengeTypeViewModel_Factory(Provider<BetterTogetherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChallengeTypeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChallengeTypeViewModel_Factory create(
      Provider<BetterTogetherRepository> repositoryProvider) {
    return new ChallengeTypeViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without going through the
   * provider.
   */
  public static ChallengeTypeViewModel newInstance(BetterTogetherRepository repository) {
    return new ChallengeTypeViewModel(repository);
  }
}
