/*
 * Builds ChallengeSuccessViewModel objects, each given a BetterTogetherRepository. create wraps
 * the provider in a new factory. get asks that provider for a repository and passes it to
 * newInstance, which calls the constructor.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.success.viewmodel;

import com.galralia.calories.repository.bettertogether.BetterTogetherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeSuccessViewModel_Factory implements Factory<ChallengeSuccessViewModel> {
  private final Provider<BetterTogetherRepository> repositoryProvider;

  public ChallengeSuccessViewModel_Factory(Provider<BetterTogetherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChallengeSuccessViewModel get() {
    // The repository is fetched on every get rather than once when the factory is built, so the
    // binding's scope decides whether view models share one.
    return newInstance(repositoryProvider.get());
  }

  public static ChallengeSuccessViewModel_Factory create(
      Provider<BetterTogetherRepository> repositoryProvider) {
    return new ChallengeSuccessViewModel_Factory(repositoryProvider);
  }

  public static ChallengeSuccessViewModel newInstance(BetterTogetherRepository repository) {
    return new ChallengeSuccessViewModel(repository);
  }
}
