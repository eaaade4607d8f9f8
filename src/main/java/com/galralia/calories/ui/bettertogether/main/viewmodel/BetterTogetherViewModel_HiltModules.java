/*
 * Registers BetterTogetherViewModel with Hilt's view-model lookup through two nested Dagger
 * modules, both keyed by the view model's class. BindsModule puts the instance into the
 * HiltViewModelMap. KeyModule puts a true flag under the same key into the key set. The outer
 * class and both modules have private constructors, so they serve only as module declarations.
 */
package com.galralia.calories.ui.bettertogether.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BetterTogetherViewModel_HiltModules {
  private BetterTogetherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BetterTogetherViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BetterTogetherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The stored value is always true, and the class key is what records that this view model is
     * present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BetterTogetherViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings("KotlinInternal")
    public static boolean provide() {
      return true;
    }
  }
}
