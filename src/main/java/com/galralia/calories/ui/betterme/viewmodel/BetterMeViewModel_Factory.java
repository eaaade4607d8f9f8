/*
 * Builds a BetterMeViewModel from a BetterMeRepository supplied by a provider. get() pulls a
 * repository on every call and hands it to newInstance, which callers holding a repository can
 * call directly; create() wraps the given provider in a new factory each time.
 */
package com.galralia.calories.ui.betterme.viewmodel;

import com.galralia.calories.repository.betterme.BetterMeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BetterMeViewModel_Factory implements Factory<BetterMeViewModel> {
  private final Provider<BetterMeRepository> repositoryProvider;

  public BetterMeViewModel_Factory(Provider<BetterMeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BetterMeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BetterMeViewModel_Factory create(Provider<BetterMeRepository> repositoryProvider) {
    return new BetterMeViewModel_Factory(repositoryProvider);
  }

  public static BetterMeViewModel newInstance(BetterMeRepository repository) {
    return new BetterMeViewModel(repository);
  }
}
