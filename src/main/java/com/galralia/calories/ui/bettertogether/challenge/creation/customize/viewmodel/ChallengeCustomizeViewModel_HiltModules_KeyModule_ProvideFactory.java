/*
 * Exposes ChallengeCustomizeViewModel_HiltModules.KeyModule.provide() as a shared Dagger factory.
 * get() boxes the primitive true from provide() into a Boolean.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize.viewmodel;

import dagger.internal.Factory;

public final class ChallengeCustomizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChallengeCustomizeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeCustomizeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single factory instance is built the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final ChallengeCustomizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeCustomizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
