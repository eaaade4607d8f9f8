/*
 * Registers BetterWorldViewModel with Hilt's ViewModel lookup through two Dagger modules: one
 * binds the view model into a map keyed by its class, and the other records that class key as
 * present.
 */
package com.galralia.calories.ui.betterworld.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BetterWorldViewModel_HiltModules {
  private BetterWorldViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BetterWorldViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BetterWorldViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BetterWorldViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks the class key as present in the key-set map.
      return true;
    }
  }
}
