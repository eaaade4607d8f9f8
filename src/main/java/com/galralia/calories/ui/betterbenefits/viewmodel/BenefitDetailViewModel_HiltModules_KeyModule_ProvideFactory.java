/*
 * Dagger factory for KeyModule.provide(), which supplies the true marker entry for
 * BenefitDetailViewModel's key. The factory has no state, so create() always returns one shared
 * instance kept in a holder class.
 */
package com.galralia.calories.ui.betterbenefits.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BenefitDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BenefitDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BenefitDetailViewModel_HiltModules.KeyModule.provide();
  }

  // Holder-class idiom: the JVM initialises INSTANCE on first access from create(), once and
  // thread-safely.
  private static final class InstanceHolder {
    private static final BenefitDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BenefitDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
