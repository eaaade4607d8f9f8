/*
 * Fills the two injected fields of an OnboardingBenefitsActivity under Dagger's MembersInjector
 * contract. The two Provider objects are stored when the injector is built. injectMembers asks
 * each provider for a value and passes it to a static setter, which writes the activity field
 * directly. Either static setter can also be called alone to set one field without going through
 * the providers.
 */
package com.galralia.calories.ui.onboarding.activities;

import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingBenefitsActivity_MembersInjector implements MembersInjector<OnboardingBenefitsActivity> {
  private final Provider<EventDispatcherOnboarding> eventDispatcherProvider;

  private final Provider<BTFLocalDataSource> btfLocalDataSourceProvider;

  public OnboardingBenefitsActivity_MembersInjector(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider,
      Provider<BTFLocalDataSource> btfLocalDataSourceProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.btfLocalDataSourceProvider = btfLocalDataSourceProvider;
  }

  public static MembersInjector<OnboardingBenefitsActivity> create(
      Provider<EventDispatcherOnboarding> eventDispatcherProvider,
      Provider<BTFLocalDataSource> btfLocalDataSourceProvider) {
    return new OnboardingBenefitsActivity_MembersInjector(eventDispatcherProvider, btfLocalDataSourceProvider);
  }

  @Override
  public void injectMembers(OnboardingBenefitsActivity instance) {
    // Each get runs on every injection, so the provider's scope decides whether the activity
    // receives a shared or a fresh instance; the dispatcher is assigned before the data source.
    injectEventDispatcher(instance, eventDispatcherProvider.get());
    injectBtfLocalDataSource(instance, btfLocalDataSourceProvider.get());
  }

  public static void injectEventDispatcher(OnboardingBenefitsActivity instance,
      EventDispatcherOnboarding eventDispatcher) {
    // Plain field assignment, so the field must stay visible to this package; a null argument is
    // stored without any check.
    instance.eventDispatcher = eventDispatcher;
  }

  public static void injectBtfLocalDataSource(OnboardingBenefitsActivity instance,
      BTFLocalDataSource btfLocalDataSource) {
    instance.btfLocalDataSource = btfLocalDataSource;
  }
}
