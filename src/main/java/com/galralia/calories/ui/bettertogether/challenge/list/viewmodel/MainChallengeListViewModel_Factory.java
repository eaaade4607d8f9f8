/*
 * Builds MainChallengeListViewModel instances for Dagger, pulling a BetterTogetherRepository from
 * the held provider each time get() runs and passing it to the constructor through newInstance.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.viewmodel;

import com.galralia.calories.repository.bettertogether.BetterTogetherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainChallengeListViewModel_Factory implements Factory<MainChallengeListViewModel> {
  private final Provider<BetterTogetherRepository> repositoryProvider;

  public MainChallengeListViewModel_Factory(
      Provider<BetterTogetherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainChallengeListViewModel get() {
    // The repository is fetched here, at request time, not when the factory is created.
    return newInstance(repositoryProvider.get());
  }

  public static MainChallengeListViewModel_Factory create(
      Provider<BetterTogetherRepository> repositoryProvider) {
    return new MainChallengeListViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without going through a
   * provider.
   */
  public static MainChallengeListViewModel newInstance(BetterTogetherRepository repository) {
    return new MainChallengeListViewModel(repository);
  }
}
