/*
 * Exposes KeyModule's constant true flag as a Dagger Factory. The factory holds no state, so one
 * shared instance serves every caller.
 */
package com.galralia.calories.ui.bettertogether.filter.viewmodel;

import dagger.internal.Factory;

public final class RankingFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static RankingFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialised only on first access, which yields a lazily created
    // singleton without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RankingFilterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RankingFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RankingFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
