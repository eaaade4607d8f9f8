/*
 * Dagger members injector for BTFOnboardingDialog. injectMembers asks the provider for an
 * EventDispatcher on each call and assigns it directly to the dialog's eventDispatcher field, so
 * that field must be non-private and reachable from this package. create is a static factory that
 * wraps the provider in a new injector.
 */
package com.galralia.calories.common.dialog;

import com.galralia.calories.utils.tracking.EventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class BTFOnboardingDialog_MembersInjector implements MembersInjector<BTFOnboardingDialog> {
    private final Provider<EventDispatcher> eventDispatcherProvider;

    public BTFOnboardingDialog_MembersInjector(
            Provider<EventDispatcher> eventDispatcherProvider) {
        this.eventDispatcherProvider = eventDispatcherProvider;
    }

    public static MembersInjector<BTFOnboardingDialog> create(
            Provider<EventDispatcher> eventDispatcherProvider) {
        return new BTFOnboardingDialog_MembersInjector(eventDispatcherProvider);
    }

    @Override
    public void injectMembers(BTFOnboardingDialog instance) {
        injectEventDispatcher(instance, eventDispatcherProvider.get());
    }

    public static void injectEventDispatcher(BTFOnboardingDialog instance,
                                             EventDispatcher eventDispatcher) {
        instance.eventDispatcher = eventDispatcher;
    }
}
