/*
 * Dagger factory that returns the constant from
 * IdentifierViewModel_HiltModules.KeyModule.provide() as a Boolean. create() hands out one shared
 * factory instance.
 */
package com.galralia.calories.ui.onboarding.viewmodels;

import dagger.internal.Factory;

public final class IdentifierViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IdentifierViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IdentifierViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is built once, when create() is
   * first called.
   */
  private static final class InstanceHolder {
    private static final IdentifierViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdentifierViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
