/*
 * Returns OnboardingPolicyViewModel_HiltModules.KeyModule.provide() through Dagger's Factory
 * interface as a Boolean. create() hands back one shared instance.
 */
package com.galralia.calories.ui.onboarding.viewmodels;

import dagger.internal.Factory;

public final class OnboardingPolicyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingPolicyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingPolicyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access, so INSTANCE is constructed once, at the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final OnboardingPolicyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingPolicyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
