/*
 * Exposes KeyModule.provide to Dagger as a Boolean factory: a single shared instance comes from
 * create, and get boxes the primitive result of the static provide, which forwards to the module.
 */
package com.galralia.calories.ui.betterworld.viewmodel;

import dagger.internal.Factory;

public final class BetterWorldViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BetterWorldViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BetterWorldViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BetterWorldViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BetterWorldViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
