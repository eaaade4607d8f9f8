/*
 * Exposes KeyModule.provide as a Factory<Boolean> through one shared instance. get boxes the
 * primitive true that the static provide forwards.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.goal.viewmodel;

import dagger.internal.Factory;

public final class ChallengeGoalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChallengeGoalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeGoalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the singleton is created on the first create call, and the class loader guards
   * that step.
   */
  private static final class InstanceHolder {
    private static final ChallengeGoalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeGoalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
