/*
 * Exposes the key module's boolean entry for CreateChallengeViewModel as a Factory by delegating
 * to KeyModule.provide, so get() always yields a boxed true. create() returns one shared instance,
 * built once when InstanceHolder is first initialized.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation;

import dagger.internal.Factory;

public final class CreateChallengeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateChallengeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateChallengeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreateChallengeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateChallengeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
