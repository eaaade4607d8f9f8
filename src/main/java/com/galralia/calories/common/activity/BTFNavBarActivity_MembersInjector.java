/*
 * Sets a BTFNavBarActivity's local data source, event dispatcher and work manager fields from
 * three Dagger providers. create and the constructor only keep the providers, and nothing is
 * resolved until injectMembers runs. That method takes one value from each provider and hands it
 * to the matching static setter. The setters are public and write the fields directly, so they can
 * be called on their own.
 */
package com.galralia.calories.common.activity;

import androidx.work.WorkManager;

import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BTFNavBarActivity_MembersInjector implements MembersInjector<BTFNavBarActivity> {
  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<WorkManager> workManagerProvider;

  public BTFNavBarActivity_MembersInjector(Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<WorkManager> workManagerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<BTFNavBarActivity> create(
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<WorkManager> workManagerProvider) {
    return new BTFNavBarActivity_MembersInjector(localDataSourceProvider, eventDispatcherProvider, workManagerProvider);
  }

  /**
   * Fields are set in a fixed order, data source first and work manager last. A provider that
   * throws leaves every later field unset, and a repeat call overwrites all three fields with new
   * values from the providers.
   */
  @Override
  public void injectMembers(BTFNavBarActivity instance) {
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectEventDispatcher(instance, eventDispatcherProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectLocalDataSource(BTFNavBarActivity instance,
      BTFLocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }

  public static void injectEventDispatcher(BTFNavBarActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }

  /**
   * Plain assignment with no checks, so a null argument leaves the field null.
   */
  public static void injectWorkManager(BTFNavBarActivity instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
