/*
 * Exposes KeyModule's constant true flag as a Dagger Factory<Boolean> by delegating to
 * KeyModule.provide.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.dismiss.viewmodel;

import dagger.internal.Factory;

public final class ChallengeDismissViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChallengeDismissViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeDismissViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single stateless instance only when create() first runs, and the
   * JVM's class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChallengeDismissViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeDismissViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
