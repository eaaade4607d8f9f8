/*
 * Builds ChallengeCampaignViewModel for Dagger. create() wraps a repository provider, and each
 * get() asks that provider for a repository and passes it to newInstance, which calls the view
 * model constructor.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.campaign.viewmodel;

import com.galralia.calories.repository.bettertogether.BetterTogetherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeCampaignViewModel_Factory implements Factory<ChallengeCampaignViewModel> {
  private final Provider<BetterTogetherRepository> repositoryProvider;

  public ChallengeCampaignViewModel_Factory(Provider<BetterTogetherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChallengeCampaignViewModel get() {
    // The provider is queried on every call, so whether view models share one repository depends
    // on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ChallengeCampaignViewModel_Factory create(
      Provider<BetterTogetherRepository> repositoryProvider) {
    return new ChallengeCampaignViewModel_Factory(repositoryProvider);
  }

  public static ChallengeCampaignViewModel newInstance(BetterTogetherRepository repository) {
    return new ChallengeCampaignViewModel(repository);
  }
}
