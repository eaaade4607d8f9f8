/*
 * Exposes KeyModule's constant as a Dagger Factory; get and provide both pass through to
 * KeyModule.provide, so they always return true.
 */
package com.galralia.calories.ui.settings.termsandpolicy.viewmodels;

import dagger.internal.Factory;

public final class TermsAndPolicyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TermsAndPolicyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TermsAndPolicyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory holds no state, so one shared instance serves every create call; it is built the
   * first time create reads this holder.
   */
  private static final class InstanceHolder {
    private static final TermsAndPolicyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsAndPolicyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
