/*
 * Fills three fields of an IdentifierFragment (eventDispatcher, localDataSource and workManager)
 * from three Providers stored at construction. injectMembers calls get() on each provider once per
 * call. It passes each value to the matching static inject method, always in that same order.
 * Those static methods can also be used on their own when the values are already in hand.
 */
package com.galralia.calories.ui.onboarding.fragments;

import androidx.work.WorkManager;

import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IdentifierFragment_MembersInjector implements MembersInjector<IdentifierFragment> {
  private final Provider<EventDispatcherOnboarding> eventDispatcherProvider;

  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<WorkManager> workManagerProvider;

  // The providers are only stored here. No value is fetched until injectMembers runs, so building
  // the injector does not create any of the dependencies.
  public IdentifierFragment_MembersInjector(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider,
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<WorkManager> workManagerProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<IdentifierFragment> create(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider,
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<WorkManager> workManagerProvider) {
    return new IdentifierFragment_MembersInjector(eventDispatcherProvider, localDataSourceProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(IdentifierFragment instance) {
    // If a provider's get() throws, the fields already set stay set and the later ones stay unset.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectEventDispatcher(IdentifierFragment instance,
      EventDispatcherOnboarding eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }

  public static void injectLocalDataSource(IdentifierFragment instance,
      BTFLocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }

  public static void injectWorkManager(IdentifierFragment instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
