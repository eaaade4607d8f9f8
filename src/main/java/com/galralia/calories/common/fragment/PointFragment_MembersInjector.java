/*
 * Fills PointFragment's eventDispatcher field from a Provider. create wraps the provider, and
 * injectMembers asks it for an EventDispatcher and passes it to injectEventDispatcher. That method
 * assigns the field directly, which is why the field in PointFragment cannot be private.
 */
package com.galralia.calories.common.fragment;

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
public final class PointFragment_MembersInjector implements MembersInjector<PointFragment> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public PointFragment_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<PointFragment> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new PointFragment_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(PointFragment instance) {
    // The provider is called once per injection. Whether it returns a shared instance depends on
    // how EventDispatcher is bound.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  @InjectedFieldSignature("com.galralia.calories.common.fragment.PointFragment.eventDispatcher")
  public static void injectEventDispatcher(PointFragment instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}
