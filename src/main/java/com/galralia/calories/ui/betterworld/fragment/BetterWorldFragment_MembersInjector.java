/*
 * Fills two fields of a BetterWorldFragment, localDataSource and eventDispatcher. injectMembers
 * pulls one value from each stored provider and passes it to the matching static setter, which
 * writes the field directly. create() only wraps the two providers, and each provider is asked
 * once per injectMembers call.
 */
package com.galralia.calories.ui.betterworld.fragment;

import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BetterWorldFragment_MembersInjector implements MembersInjector<BetterWorldFragment> {
  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public BetterWorldFragment_MembersInjector(
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<BetterWorldFragment> create(
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new BetterWorldFragment_MembersInjector(localDataSourceProvider, eventDispatcherProvider);
  }

  @Override
  public void injectMembers(BetterWorldFragment instance) {
    // The local data source is fetched and set before the event dispatcher. If the first provider
    // throws, the second field is left unset.
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  // Both setters assign fields directly, so those fields cannot be private and must be visible
  // from this package. Neither setter checks for null.
  public static void injectLocalDataSource(BetterWorldFragment instance,
      BTFLocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }

  public static void injectEventDispatcher(BetterWorldFragment instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}
