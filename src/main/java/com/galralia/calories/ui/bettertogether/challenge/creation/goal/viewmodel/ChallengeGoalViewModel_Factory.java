/*
 * Builds ChallengeGoalViewModel objects, each given a BetterTogetherRepository. create wraps the
 * provider in a new factory. get asks that provider for a repository and hands it to newInstance,
 * which calls the constructor.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.goal.viewmodel;

import com.galralia.calories.repository.bettertogether.BetterTogetherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeGoalViewModel_Factory implements Factory<ChallengeGoalViewModel> {
  private final Provider<BetterTogetherRepository> repositoryProvider;

  public ChallengeGoalViewModel_Factory(Provider<BetterTogetherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChallengeGoalViewModel get() {
    // The repository is fetched on every get, not once when the factory is built, so the binding's
    // scope decides whether view models share one.
    return newInstance(repositoryProvider.get());
  }

  public static ChallengeGoalViewModel_Factory create(
      Provider<BetterTogetherRepository> repositoryProvider) {
    return new ChallengeGoalViewModel_Factory(repositoryProvider);
  }

  public static ChallengeGoalViewModel newInstance(BetterTogetherRepository repository) {
    return new ChallengeGoalViewModel(repository);
  }
}
