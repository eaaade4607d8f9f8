/*
 * Dagger factory that returns the constant from
 * OnboardingSlidesViewModel_HiltModules.KeyModule.provide() as a Boolean. It is shared through a
 * single instance that create() returns.
 */
package com.galralia.calories.ui.onboarding.viewmodels;

import dagger.internal.Factory;

public final class OnboardingSlidesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingSlidesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingSlidesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes the holder on first use, so INSTANCE is built once, when create() is first
   * called.
   */
  private static final class InstanceHolder {
    private static final OnboardingSlidesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingSlidesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
