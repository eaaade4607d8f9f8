/*
 * Exposes KeyModule.provide as a Factory<Boolean> through one shared instance. get boxes the
 * primitive true that the static provide forwards.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.success.viewmodel;

import dagger.internal.Factory;

public final class ChallengeSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChallengeSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeSuccessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the singleton is built on the first create call, and the class loader makes that
   * step thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChallengeSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
