/*
 * Exposes KeyModule.provide as a Dagger factory for this view model's key-set entry.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.viewmodel.category;

import dagger.internal.Factory;

public final class ChallengeCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true returned by the module method.
    return provide();
  }

  public static ChallengeCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeCategoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Single stateless instance, created on the first create() call.
     */
    private static final ChallengeCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
