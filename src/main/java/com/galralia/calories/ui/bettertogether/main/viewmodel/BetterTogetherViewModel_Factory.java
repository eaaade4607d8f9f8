/*
 * Builds BetterTogetherViewModel objects for Dagger from a BetterTogetherRepository provider.
 * get() asks the provider for a repository and hands it to newInstance(), which calls the
 * constructor, so every call yields a fresh view model. create() only wraps the provider, and no
 * instance is made until get() runs.
 */
package com.galralia.calories.ui.bettertogether.main.viewmodel;

import com.galralia.calories.repository.bettertogether.BetterTogetherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BetterTogetherViewModel_Factory implements Factory<BetterTogetherViewModel> {
  private final Provider<BetterTogetherRepository> repositoryProvider;

  public BetterTogetherViewModel_Factory(Provider<BetterTogetherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BetterTogetherViewModel get() {
    // Nothing is cached here, so scoping or reuse of the view model must come from whoever calls
    // get().
    return newInstance(repositoryProvider.get());
  }

  public static BetterTogetherViewModel_Factory create(
      Provider<BetterTogetherRepository> repositoryProvider) {
    return new BetterTogetherViewModel_Factory(repositoryProvider);
  }

  public static BetterTogetherViewModel newInstance(BetterTogetherRepository repository) {
    return new BetterTogetherViewModel(repository);
  }
}
