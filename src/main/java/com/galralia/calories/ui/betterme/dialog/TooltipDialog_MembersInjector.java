/*
 * Fills a TooltipDialog's eventDispatcher field from a Dagger Provider; injectMembers pulls one
 * dispatcher per call and delegates to the static setter.
 */
package com.galralia.calories.ui.betterme.dialog;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TooltipDialog_MembersInjector implements MembersInjector<TooltipDialog> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public TooltipDialog_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<TooltipDialog> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new TooltipDialog_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(TooltipDialog instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  public static void injectEventDispatcher(TooltipDialog instance,
      EventDispatcher eventDispatcher) {
    // Assigns the field directly, so the field cannot be private, and a null argument is stored as
    // is.
    instance.eventDispatcher = eventDispatcher;
  }
}
