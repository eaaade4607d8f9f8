/*
 * Fills the eventDispatcher field of SyncEntireExternalAppActivity from a provider given at
 * construction. injectMembers fetches a value from the provider and hands it to the static
 * injectEventDispatcher, which assigns the package-visible field directly. The field must
 * therefore stay non-private and within this package for the assignment to compile.
 */
package com.galralia.calories.ui.onboarding.activity;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncEntireExternalAppActivity_MembersInjector implements MembersInjector<SyncEntireExternalAppActivity> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public SyncEntireExternalAppActivity_MembersInjector(
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<SyncEntireExternalAppActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new SyncEntireExternalAppActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(SyncEntireExternalAppActivity instance) {
    // Asks the provider once per injection. Whether repeated calls share an instance depends on
    // the provider's binding.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  @InjectedFieldSignature("com.galralia.calories.ui.onboarding.activity.SyncEntireExternalAppActivity.eventDispatcher")
  public static void injectEventDispatcher(SyncEntireExternalAppActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}
