/*
 * Supplies KeyModule's Boolean to Dagger as a Factory, and every get() delegates to the module's
 * static provide().
 */
package com.galralia.calories.ui.bettertogether.main.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BetterTogetherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BetterTogetherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BetterTogetherViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers creating the one shared factory until create() first touches it,
  // relying on JVM class initialization for thread-safe lazy setup.
  private static final class InstanceHolder {
    private static final BetterTogetherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BetterTogetherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
