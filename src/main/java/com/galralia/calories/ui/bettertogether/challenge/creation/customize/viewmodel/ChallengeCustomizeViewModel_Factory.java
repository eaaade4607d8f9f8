/*
 * Creates ChallengeCustomizeViewModel for Dagger. The factory keeps a repository provider, and
 * each get() pulls a repository from it and passes that to newInstance, which runs the view model
 * constructor.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize.viewmodel;

import com.galralia.calories.repository.bettertogether.BetterTogetherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeCustomizeViewModel_Factory implements Factory<ChallengeCustomizeViewModel> {
  private final Provider<BetterTogetherRepository> repositoryProvider;

  public ChallengeCustomizeViewModel_Factory(
      Provider<BetterTogetherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChallengeCustomizeViewModel get() {
    // Calling the provider inside get() means each view model receives whatever repository the
    // provider's scope yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ChallengeCustomizeViewModel_Factory create(
      Provider<BetterTogetherRepository> repositoryProvider) {
    return new ChallengeCustomizeViewModel_Factory(repositoryProvider);
  }

  public static ChallengeCustomizeViewModel newInstance(BetterTogetherRepository repository) {
    return new ChallengeCustomizeViewModel(repository);
  }
}
