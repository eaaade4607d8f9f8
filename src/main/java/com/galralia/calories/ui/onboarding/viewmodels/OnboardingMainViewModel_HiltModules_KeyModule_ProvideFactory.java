/*
 * Dagger Factory that yields the constant from
 * OnboardingMainViewModel_HiltModules.KeyModule.provide() as a Boolean. It is shared through a
 * single instance returned by create().
 */
package com.galralia.calories.ui.onboarding.viewmodels;

import dagger.internal.Factory;

public final class OnboardingMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingMainViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this nested class on first use, so INSTANCE is created once, on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final OnboardingMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
