/*
 * Dagger factory for KeyModule's boolean binding. get() and provide() both delegate to
 * KeyModule.provide(), so every call returns true, which get() boxes as Boolean.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.type.viewmodel;

import dagger.internal.Factory;

public final class ChallengeTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChallengeTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeTypeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One stateless instance, created on the first create() call and reused after that.
   */
  private static final class InstanceHolder {
    private static final ChallengeTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
