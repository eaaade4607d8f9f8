/*
 * Fills an InviteAndWinActivity's local data source and event dispatcher fields through Dagger's
 * MembersInjector contract. Each injectMembers call asks both providers for a value, the local
 * data source first and then the dispatcher. It writes each value through its own static setter,
 * and callers that already hold a value can use those setters directly.
 */
package com.galralia.calories.common.activity.inviteandwin;

import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteAndWinActivity_MembersInjector implements MembersInjector<InviteAndWinActivity> {
  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public InviteAndWinActivity_MembersInjector(
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<InviteAndWinActivity> create(
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new InviteAndWinActivity_MembersInjector(localDataSourceProvider, eventDispatcherProvider);
  }

  @Override
  public void injectMembers(InviteAndWinActivity instance) {
    // Provider.get runs on every call, so whether two activities share an instance depends on how
    // the binding is scoped, not on this class.
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectLocalDataSource(InviteAndWinActivity instance,
      BTFLocalDataSource localDataSource) {
    // Assigns the field directly, so the activity must declare it as a non-private field visible
    // from this package.
    instance.localDataSource = localDataSource;
  }

  public static void injectEventDispatcher(InviteAndWinActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}
