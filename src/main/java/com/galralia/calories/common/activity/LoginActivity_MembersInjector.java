/*
 * Dagger members injector for LoginActivity. It holds a provider for EventDispatcher, and on
 * injectMembers it fetches an instance and assigns it directly to the activity's package-visible
 * eventDispatcher field.
 */
package com.galralia.calories.common.activity;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public LoginActivity_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new LoginActivity_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // get() is called once per injection, so whether instances are shared depends on how the
    // binding is scoped.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  /**
   * The annotation records the injected field's qualified name. The static method lets generated
   * code set the field without creating an injector instance.
   */
  @InjectedFieldSignature("com.galralia.calories.common.activity.LoginActivity.eventDispatcher")
  public static void injectEventDispatcher(LoginActivity instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}
