/*
 * Builds BetterWorldViewModel objects for Dagger, each wired to a BetterWorldRepository. The
 * factory holds a Provider for the repository and asks it for a value only when get is called,
 * then passes that value to newInstance.
 */
package com.galralia.calories.ui.betterworld.viewmodel;

import com.galralia.calories.repository.betterworld.BetterWorldRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BetterWorldViewModel_Factory implements Factory<BetterWorldViewModel> {
  private final Provider<BetterWorldRepository> repositoryProvider;

  public BetterWorldViewModel_Factory(Provider<BetterWorldRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BetterWorldViewModel get() {
    // The repository is fetched on each call, so whether view models share one depends on how the
    // Provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static BetterWorldViewModel_Factory create(
      Provider<BetterWorldRepository> repositoryProvider) {
    return new BetterWorldViewModel_Factory(repositoryProvider);
  }

  public static BetterWorldViewModel newInstance(BetterWorldRepository repository) {
    return new BetterWorldViewModel(repository);
  }
}
