/*
 * Builds SettingsRankingViewModel instances for Dagger. Each get() asks the held provider for a
 * SettingsRepository at call time and passes it to the constructor through newInstance, so the
 * repository is resolved whenever a view model is made, not when the factory is created.
 */
package com.galralia.calories.ui.settings.viewmodel;

import com.galralia.calories.repository.settings.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsRankingViewModel_Factory implements Factory<SettingsRankingViewModel> {
  private final Provider<SettingsRepository> repositoryProvider;

  public SettingsRankingViewModel_Factory(Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsRankingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SettingsRankingViewModel_Factory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new SettingsRankingViewModel_Factory(repositoryProvider);
  }

  // Lets callers build the view model from a repository they already have, without going through a
  // provider.
  public static SettingsRankingViewModel newInstance(SettingsRepository repository) {
    return new SettingsRankingViewModel(repository);
  }
}
