/*
 * Builds an InviteAndWinViewModel for Dagger from a BetterMeRepository provider. The get method
 * asks the provider for a repository and hands it to newInstance, which calls the constructor. The
 * static newInstance also lets a caller that already holds a repository build the view model
 * without a provider.
 */
package com.galralia.calories.common.activity.inviteandwin.viewmodel;

import com.galralia.calories.repository.betterme.BetterMeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InviteAndWinViewModel_Factory implements Factory<InviteAndWinViewModel> {
  private final Provider<BetterMeRepository> repositoryProvider;

  public InviteAndWinViewModel_Factory(Provider<BetterMeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InviteAndWinViewModel get() {
    // Every call yields a new view model, and the repository is fetched from the provider at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static InviteAndWinViewModel_Factory create(
      Provider<BetterMeRepository> repositoryProvider) {
    return new InviteAndWinViewModel_Factory(repositoryProvider);
  }

  public static InviteAndWinViewModel newInstance(BetterMeRepository repository) {
    return new InviteAndWinViewModel(repository);
  }
}
