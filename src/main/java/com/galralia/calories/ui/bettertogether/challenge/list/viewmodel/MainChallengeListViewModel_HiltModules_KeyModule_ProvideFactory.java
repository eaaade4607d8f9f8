/*
 * Exposes KeyModule.provide as a Dagger factory for the view model's key-set entry.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.viewmodel;

import dagger.internal.Factory;

public final class MainChallengeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true returned by the module method.
    return provide();
  }

  public static MainChallengeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainChallengeListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Single stateless instance, created on the first create() call.
     */
    private static final MainChallengeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainChallengeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
