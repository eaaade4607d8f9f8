/*
 * Fills the eventDispatcher field of OnboardingSlidesActivity from a provider given at
 * construction. injectMembers fetches a value from the provider and passes it to the static
 * injectEventDispatcher, which assigns the package-visible field directly. The field must
 * therefore stay non-private and stay in this package.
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
public final class OnboardingSlidesActivity_MembersInjector implements MembersInjector<OnboardingSlidesActivity> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public OnboardingSlidesActivity_MembersInjector(
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<OnboardingSlidesActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new OnboardingSlidesActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(OnboardingSlidesActivity instance) {
    // Fetches from the provider on every injection. Whether each call returns a shared instance
    // depends on the binding behind it.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  @InjectedFieldSignature("com.galralia.calories.ui.onboarding.activity.OnboardingSlidesActivity.eventDispatcher")
  public static void injectEventDispatcher(OnboardingSlidesActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}
