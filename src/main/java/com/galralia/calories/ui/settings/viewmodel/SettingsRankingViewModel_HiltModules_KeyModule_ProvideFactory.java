/*
 * Dagger factory for KeyModule's boolean. get() and the static provide() both forward to
 * KeyModule.provide(). create() returns one shared instance held in a nested holder class.
 */
package com.galralia.calories.ui.settings.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsRankingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsRankingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingsRankingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Java runs this initializer only on the first access to InstanceHolder, which is the first
     * create() call.
     */
    private static final SettingsRankingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsRankingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
