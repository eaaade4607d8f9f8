/*
 * Dagger factory for MyMedalsViewModel: get asks the repository provider for a repository and
 * passes it to newInstance, which calls the constructor. create builds a new factory object on
 * each call rather than sharing one.
 */
package com.galralia.calories.ui.betterme.mymedals.viewmodel;

import com.galralia.calories.repository.betterme.BetterMeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMedalsViewModel_Factory implements Factory<MyMedalsViewModel> {
  private final Provider<BetterMeRepository> repositoryProvider;

  public MyMedalsViewModel_Factory(Provider<BetterMeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyMedalsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MyMedalsViewModel_Factory create(Provider<BetterMeRepository> repositoryProvider) {
    return new MyMedalsViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without going through a
   * provider.
   */
  public static MyMedalsViewModel newInstance(BetterMeRepository repository) {
    return new MyMedalsViewModel(repository);
  }
}
