/*
 * Builds HomeViewModel objects for Dagger from four repository providers. Each get() call takes
 * one value from every provider and passes them to newInstance, which calls the HomeViewModel
 * constructor. The arguments go in the order home, platform, generic, then init config. create()
 * is the static way to wrap the four providers. newInstance can be called directly when the
 * repositories are already at hand. The providers are set once in the constructor and never
 * replaced.
 */
package com.galralia.calories.ui.home.viewmodel;

import com.galralia.calories.repository.common.GenericRepository;
import com.galralia.calories.repository.home.HomeRepository;
import com.galralia.calories.repository.init.InitConfigRepository;
import com.galralia.calories.repository.platform.PlatformRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Supplies the HomeRepository that becomes the first constructor argument; the three providers
   * below fill the later arguments in the order they are declared.
   */
  private final Provider<HomeRepository> repositoryProvider;

  private final Provider<PlatformRepository> platformRepositoryProvider;

  private final Provider<GenericRepository> genericRepositoryProvider;

  private final Provider<InitConfigRepository> initConfigRepositoryProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> repositoryProvider,
      Provider<PlatformRepository> platformRepositoryProvider,
      Provider<GenericRepository> genericRepositoryProvider,
      Provider<InitConfigRepository> initConfigRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.platformRepositoryProvider = platformRepositoryProvider;
    this.genericRepositoryProvider = genericRepositoryProvider;
    this.initConfigRepositoryProvider = initConfigRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every provider is asked again on each call, so whether two view models share a repository
    // depends on how that provider is scoped, not on this factory.
    return newInstance(repositoryProvider.get(), platformRepositoryProvider.get(), genericRepositoryProvider.get(), initConfigRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> repositoryProvider,
      Provider<PlatformRepository> platformRepositoryProvider,
      Provider<GenericRepository> genericRepositoryProvider,
      Provider<InitConfigRepository> initConfigRepositoryProvider) {
    return new HomeViewModel_Factory(repositoryProvider, platformRepositoryProvider, genericRepositoryProvider, initConfigRepositoryProvider);
  }

  public static HomeViewModel newInstance(HomeRepository repository,
      PlatformRepository platformRepository, GenericRepository genericRepository,
      InitConfigRepository initConfigRepository) {
    return new HomeViewModel(repository, platformRepository, genericRepository, initConfigRepository);
  }
}
