/*
 * Exposes the key module's boolean entry for BetterMeViewModel as a Factory, delegating to
 * KeyModule.provide, so get() always yields a boxed true; create() returns one instance built when
 * InstanceHolder first loads.
 */
package com.galralia.calories.ui.betterme.viewmodel;

import dagger.internal.Factory;

public final class BetterMeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BetterMeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BetterMeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BetterMeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BetterMeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
