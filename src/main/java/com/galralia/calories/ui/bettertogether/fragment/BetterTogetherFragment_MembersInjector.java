package com.galralia.calories.ui.bettertogether.fragment;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetterTogetherFragment_MembersInjector implements MembersInjector<BetterTogetherFragment> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public BetterTogetherFragment_MembersInjector(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  public static MembersInjector<BetterTogetherFragment> create(
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new BetterTogetherFragment_MembersInjector(eventDispatcherProvider);
  }

  @Override
  public void injectMembers(BetterTogetherFragment instance) {
    injectEventDispatcher(instance, eventDispatcherProvider.get());
  }

  @InjectedFieldSignature("com.galralia.calories.ui.bettertogether.fragment.BetterTogetherFragment.eventDispatcher")
  public static void injectEventDispatcher(BetterTogetherFragment instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}
