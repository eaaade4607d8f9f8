/*
 * Fills the eventDispatcher field of OnboardingMainActivity from a provider given at construction.
 * injectMembers asks the provider for a value and hands it to the static injectEventDispatcher,
 * which writes the package-visible field directly. The field must therefore stay non-private and
 * stay in this package.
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
public final class OnboardingMainActivity_MembersInjector implements MembersInjector<OnboardingMainActivity> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public OnboardingMainActivity_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<OnboardingMainActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new OnboardingMainActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(OnboardingMainActivity instance) {
    // Calls get once per injection. Whether each call returns a shared instance depends on the
    // provider's binding.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  @InjectedFieldSignature("com.galralia.calories.ui.onboarding.activity.OnboardingMainActivity.eventDispatcher")
  public static void injectEventDispatcher(OnboardingMainActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}
