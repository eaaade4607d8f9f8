/*
 * Supplies the boolean entry for GetPendingAgreementsViewModel in Hilt's key set by delegating to
 * KeyModule.provide, which returns true; create hands out one shared factory instance.
 */
package com.galralia.calories.ui.overlapping.viewmodel;

import dagger.internal.Factory;

public final class GetPendingAgreementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GetPendingAgreementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GetPendingAgreementsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the shared instance until create first reads it.
   */
  private static final class InstanceHolder {
    private static final GetPendingAgreementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetPendingAgreementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
