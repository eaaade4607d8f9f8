/*
 * Fills the two injected fields of a ManualHabitFragment, an event dispatcher and a local data
 * source, from providers stored at construction. injectMembers pulls one value from each provider
 * and passes it to a static setter. Each static setter does one assignment and needs no injector
 * instance, so other injection code can call it with a value it already holds.
 */
package com.galralia.calories.ui.myactivity.manualactivity.manualhabit;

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
public final class ManualHabitFragment_MembersInjector implements MembersInjector<ManualHabitFragment> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  public ManualHabitFragment_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider,
      Provider<BTFLocalDataSource> localDataSourceProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static MembersInjector<ManualHabitFragment> create(
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<BTFLocalDataSource> localDataSourceProvider) {
    return new ManualHabitFragment_MembersInjector(eventDispatcherProvider, localDataSourceProvider);
  }

  @Override
  public void injectMembers(ManualHabitFragment instance) {
    // The dispatcher is set before the data source. get() runs once per injectMembers call, so the
    // providers' own scoping decides whether several fragments share an instance.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
    injectLocalDataSource(instance, localDataSourceProvider.get());
  }

  public static void injectEventDispatcher(ManualHabitFragment instance,
      EventDispatcher eventDispatcher) {
    // This writes the field directly, so the fragment field must be visible within this package. A
    // second injection overwrites the earlier value.
    instance.eventDispatcher = eventDispatcher;
  }

  public static void injectLocalDataSource(ManualHabitFragment instance,
      BTFLocalDataSource localDataSource) {
    // If the provider yields null, it is stored as is, because nothing here checks the value.
    instance.localDataSource = localDataSource;
  }
}
