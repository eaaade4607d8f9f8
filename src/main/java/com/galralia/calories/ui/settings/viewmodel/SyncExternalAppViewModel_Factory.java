/*
 * Builds SyncExternalAppViewModel in two steps. The constructor receives a PlatformRepository and
 * a GenericRepository, and then the members injector sets the eventDispatcher field. Each get()
 * asks all three providers for values, so whether the dependencies are shared or fresh depends on
 * the providers passed to create(). newInstance performs only the constructor step.
 */
package com.galralia.calories.ui.settings.viewmodel;

import com.galralia.calories.repository.common.GenericRepository;
import com.galralia.calories.repository.platform.PlatformRepository;
import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncExternalAppViewModel_Factory implements Factory<SyncExternalAppViewModel> {
  private final Provider<PlatformRepository> repositoryProvider;

  private final Provider<GenericRepository> genericRepositoryProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public SyncExternalAppViewModel_Factory(Provider<PlatformRepository> repositoryProvider,
      Provider<GenericRepository> genericRepositoryProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.genericRepositoryProvider = genericRepositoryProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  @Override
  public SyncExternalAppViewModel get() {
    // The view model exists before eventDispatcher is assigned, so its constructor cannot use that
    // field; the injection on the next line must follow construction.
    SyncExternalAppViewModel instance = newInstance(repositoryProvider.get(), genericRepositoryProvider.get());
    SyncExternalAppViewModel_MembersInjector.injectEventDispatcher(instance, eventDispatcherProvider.get());
    return instance;
  }

  public static SyncExternalAppViewModel_Factory create(
      Provider<PlatformRepository> repositoryProvider,
      Provider<GenericRepository> genericRepositoryProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new SyncExternalAppViewModel_Factory(repositoryProvider, genericRepositoryProvider, eventDispatcherProvider);
  }

  // An object built only through this method keeps its eventDispatcher field unset until
  // injectEventDispatcher is called on it.
  public static SyncExternalAppViewModel newInstance(PlatformRepository repository,
      GenericRepository genericRepository) {
    return new SyncExternalAppViewModel(repository, genericRepository);
  }
}
