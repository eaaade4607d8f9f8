/*
 * Builds SplashViewModel objects from three repository providers. get() asks each provider for a
 * value and passes the values to newInstance in constructor order: init config, generic, then
 * platform. create() is the static way to wrap the providers. newInstance lets a caller build the
 * view model directly from repositories it already has.
 */
package com.galralia.calories.ui.init.viewmodel;

import com.galralia.calories.repository.common.GenericRepository;
import com.galralia.calories.repository.init.InitConfigRepository;
import com.galralia.calories.repository.platform.PlatformRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Supplies the InitConfigRepository. Its name has no type prefix, unlike the other two fields,
   * but it still fills the view model's first constructor parameter.
   */
  private final Provider<InitConfigRepository> repositoryProvider;

  private final Provider<GenericRepository> genericRepositoryProvider;

  private final Provider<PlatformRepository> platformRepositoryProvider;

  public SplashViewModel_Factory(Provider<InitConfigRepository> repositoryProvider,
      Provider<GenericRepository> genericRepositoryProvider,
      Provider<PlatformRepository> platformRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.genericRepositoryProvider = genericRepositoryProvider;
    this.platformRepositoryProvider = platformRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // The providers are queried on every call, so their scoping decides whether repository
    // instances are reused across view models.
    return newInstance(repositoryProvider.get(), genericRepositoryProvider.get(), platformRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<InitConfigRepository> repositoryProvider,
      Provider<GenericRepository> genericRepositoryProvider,
      Provider<PlatformRepository> platformRepositoryProvider) {
    return new SplashViewModel_Factory(repositoryProvider, genericRepositoryProvider, platformRepositoryProvider);
  }

  public static SplashViewModel newInstance(InitConfigRepository repository,
      GenericRepository genericRepository, PlatformRepository platformRepository) {
    return new SplashViewModel(repository, genericRepository, platformRepository);
  }
}
