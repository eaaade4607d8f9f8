/*
 * Builds a ChallengeInviteViewModel for Dagger: get pulls a BetterTogetherRepository from the held
 * provider and passes it through newInstance to the constructor.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.viewmodel;

import com.galralia.calories.repository.bettertogether.BetterTogetherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeInviteViewModel_Factory implements Factory<ChallengeInviteViewModel> {
  private final Provider<BetterTogetherRepository> repositoryProvider;

  public ChallengeInviteViewModel_Factory(Provider<BetterTogetherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChallengeInviteViewModel get() {
    // The repository is fetched at call time, so each get call uses whatever instance the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ChallengeInviteViewModel_Factory create(
      Provider<BetterTogetherRepository> repositoryProvider) {
    return new ChallengeInviteViewModel_Factory(repositoryProvider);
  }

  public static ChallengeInviteViewModel newInstance(BetterTogetherRepository repository) {
    return new ChallengeInviteViewModel(repository);
  }
}
