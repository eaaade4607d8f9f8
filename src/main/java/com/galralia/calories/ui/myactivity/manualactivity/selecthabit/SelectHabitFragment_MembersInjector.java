/*
 * Fills the two injected fields of a SelectHabitFragment, a local data source and an event
 * dispatcher, from providers stored at construction. injectMembers pulls one value from each
 * provider and passes it to a static setter. Each static setter does one assignment and needs no
 * injector instance, so injection code can call it with a value already in hand.
 */
package com.galralia.calories.ui.myactivity.manualactivity.selecthabit;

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
public final class SelectHabitFragment_MembersInjector implements MembersInjector<SelectHabitFragment> {
  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public SelectHabitFragment_MembersInjector(Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<SelectHabitFragment> create(
      Provider<BTFLocalDataSource> localDataSourceProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new SelectHabitFragment_MembersInjector(localDataSourceProvider, eventDispatcherProvider);
  }

  @Override
  public void injectMembers(SelectHabitFragment instance) {
    // The data source is set before the dispatcher. Each get() runs once per injectMembers call,
    // so provider scoping decides whether fragments share an instance.
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectLocalDataSource(SelectHabitFragment instance,
      BTFLocalDataSource localDataSource) {
    // This writes the field directly, so the fragment field must be visible within this package. A
    // repeated injection replaces the earlier value.
    instance.localDataSource = localDataSource;
  }

  public static void injectEventDispatcher(SelectHabitFragment instance,
      EventDispatcher eventDispatcher) {
    // Null from the provider is stored unchanged, because nothing here checks it.
    instance.eventDispatcher = eventDispatcher;
  }
}
