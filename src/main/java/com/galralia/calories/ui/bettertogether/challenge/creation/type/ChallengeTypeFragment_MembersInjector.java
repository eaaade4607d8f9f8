/*
 * Sets two fields of a ChallengeTypeFragment, localDataSource and eventDispatcher, each from its
 * own Provider. injectMembers fetches both values and hands them to the matching static setters.
 * Each setter can also be called alone to set one field with a value already at hand.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.type;

import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeTypeFragment_MembersInjector implements MembersInjector<ChallengeTypeFragment> {
  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public ChallengeTypeFragment_MembersInjector(
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<ChallengeTypeFragment> create(
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    // The two providers have different type arguments, so passing them in the wrong order fails to
    // compile instead of wiring the wrong fields.
    return new ChallengeTypeFragment_MembersInjector(localDataSourceProvider, eventDispatcherProvider);
  }

  @Override
  public void injectMembers(ChallengeTypeFragment instance) {
    // The data source is set before the dispatcher. Each get() may return a new object or a shared
    // one, depending on how the binding is scoped.
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectLocalDataSource(ChallengeTypeFragment instance,
      BTFLocalDataSource localDataSource) {
    // A direct field write, so the field must not be private; the same holds for eventDispatcher
    // below.
    instance.localDataSource = localDataSource;
  }

  public static void injectEventDispatcher(ChallengeTypeFragment instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}
