/*
 * Fills a ChallengeCampaignFragment's localDataSource field from a provider stored at
 * construction. injectMembers fetches a value from the provider on each call and writes it through
 * the static injectLocalDataSource, which can also be used directly with an existing data source.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.campaign;

import com.galralia.calories.data.db.BTFLocalDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeCampaignFragment_MembersInjector implements MembersInjector<ChallengeCampaignFragment> {
  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  public ChallengeCampaignFragment_MembersInjector(
      Provider<BTFLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static MembersInjector<ChallengeCampaignFragment> create(
      Provider<BTFLocalDataSource> localDataSourceProvider) {
    return new ChallengeCampaignFragment_MembersInjector(localDataSourceProvider);
  }

  @Override
  public void injectMembers(ChallengeCampaignFragment instance) {
    injectLocalDataSource(instance, localDataSourceProvider.get());
  }

  public static void injectLocalDataSource(ChallengeCampaignFragment instance,
      BTFLocalDataSource localDataSource) {
    // The plain field write requires the field to be visible within this package.
    instance.localDataSource = localDataSource;
  }
}
