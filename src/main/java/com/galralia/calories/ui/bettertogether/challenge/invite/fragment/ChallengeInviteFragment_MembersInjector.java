/*
 * Fills the injectable fields of a ChallengeInviteFragment with three dependencies: an
 * EventDispatcher, a BTFLocalDataSource and a WorkManager. injectMembers takes each one from its
 * provider and assigns it straight onto the fragment. The static inject methods set a single field
 * from a value already in hand, without a provider.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.fragment;

import androidx.work.WorkManager;

import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeInviteFragment_MembersInjector implements MembersInjector<ChallengeInviteFragment> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<WorkManager> workManagerProvider;

  public ChallengeInviteFragment_MembersInjector(
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<WorkManager> workManagerProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<ChallengeInviteFragment> create(
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<WorkManager> workManagerProvider) {
    return new ChallengeInviteFragment_MembersInjector(eventDispatcherProvider, localDataSourceProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(ChallengeInviteFragment instance) {
    // Fields are set in a fixed order: dispatcher, then data source, then work manager. Each
    // provider is queried once per call, so injecting the same fragment again replaces all three
    // values.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectEventDispatcher(ChallengeInviteFragment instance,
      EventDispatcher eventDispatcher) {
    // Assigns the field directly, so the fragment must keep it visible at package level, and no
    // null check is made.
    instance.eventDispatcher = eventDispatcher;
  }

  public static void injectLocalDataSource(ChallengeInviteFragment instance,
      BTFLocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }

  public static void injectWorkManager(ChallengeInviteFragment instance, WorkManager workManager) {
    // The WorkManager passed in is stored as given, and its scope and lifetime are decided by the
    // provider that supplied it.
    instance.workManager = workManager;
  }
}
