/*
 * Builds a CustomChallengeListViewModel for Dagger: get pulls a BetterTogetherRepository from the
 * held provider and passes it through newInstance to the constructor, while create just wraps a
 * provider in a new factory.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.custom.viewmodel;

import com.galralia.calories.repository.bettertogether.BetterTogetherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomChallengeListViewModel_Factory implements Factory<CustomChallengeListViewModel> {
  private final Provider<BetterTogetherRepository> repositoryProvider;

  public CustomChallengeListViewModel_Factory(
      Provider<BetterTogetherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomChallengeListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CustomChallengeListViewModel_Factory create(
      Provider<BetterTogetherRepository> repositoryProvider) {
    return new CustomChallengeListViewModel_Factory(repositoryProvider);
  }

  /**
   * newInstance bypasses providers, so a caller that already holds a repository can build the view
   * model directly.
   */
  public static CustomChallengeListViewModel newInstance(BetterTogetherRepository repository) {
    return new CustomChallengeListViewModel(repository);
  }
}
