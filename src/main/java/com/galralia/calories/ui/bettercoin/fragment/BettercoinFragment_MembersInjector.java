/*
 * Dagger members injector for BettercoinFragment: it holds a provider for EventDispatcher and, on
 * each injectMembers call, takes one instance from it and writes it directly into the fragment's
 * eventDispatcher field.
 */
package com.galralia.calories.ui.bettercoin.fragment;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BettercoinFragment_MembersInjector implements MembersInjector<BettercoinFragment> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public BettercoinFragment_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<BettercoinFragment> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new BettercoinFragment_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(BettercoinFragment instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  @InjectedFieldSignature("com.galralia.calories.ui.bettercoin.fragment.BettercoinFragment.eventDispatcher")
  public static void injectEventDispatcher(BettercoinFragment instance,
      EventDispatcher eventDispatcher) {
    // This direct assignment compiles only while eventDispatcher stays non-private and in the same
    // package as this class.
    instance.eventDispatcher = eventDispatcher;
  }
}
