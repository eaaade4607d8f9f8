/*
 * Registers BetterMeViewModel with Hilt's ViewModel maps through two modules. KeyModule adds its
 * class key to the key set with true as the entry value, while BindsModule maps the same class key
 * to the concrete ViewModel binding. Private constructors prevent instantiating the holders.
 */
package com.galralia.calories.ui.betterme.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BetterMeViewModel_HiltModules {
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BetterMeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BetterMeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BetterMeViewModel vm);
  }

  private BetterMeViewModel_HiltModules() {
  }
}
