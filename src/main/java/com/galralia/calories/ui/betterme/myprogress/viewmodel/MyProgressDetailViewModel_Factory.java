/*
 * Builds a MyProgressDetailViewModel from a BetterMeRepository supplied by a provider. get() pulls
 * a repository on every call and passes it to newInstance, which callers already holding a
 * repository can use directly; create() wraps the given provider in a new factory each time.
 */
package com.galralia.calories.ui.betterme.myprogress.viewmodel;

import com.galralia.calories.repository.betterme.BetterMeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProgressDetailViewModel_Factory implements Factory<MyProgressDetailViewModel> {
  private final Provider<BetterMeRepository> repositoryProvider;

  public MyProgressDetailViewModel_Factory(Provider<BetterMeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyProgressDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MyProgressDetailViewModel_Factory create(
      Provider<BetterMeRepository> repositoryProvider) {
    return new MyProgressDetailViewModel_Factory(repositoryProvider);
  }

  public static MyProgressDetailViewModel newInstance(BetterMeRepository repository) {
    return new MyProgressDetailViewModel(repository);
  }
}
