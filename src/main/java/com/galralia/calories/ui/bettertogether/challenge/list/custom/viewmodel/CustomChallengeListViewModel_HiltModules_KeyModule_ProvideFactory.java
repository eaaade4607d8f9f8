/*
 * Supplies KeyModule's true flag to Dagger as a boxed Boolean by delegating to KeyModule.provide.
 * The factory holds no state, so create returns one shared instance.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.custom.viewmodel;

import dagger.internal.Factory;

public final class CustomChallengeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomChallengeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomChallengeListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building that instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final CustomChallengeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomChallengeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
