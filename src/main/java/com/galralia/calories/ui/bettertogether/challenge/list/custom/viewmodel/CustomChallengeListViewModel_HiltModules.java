/*
 * Registers CustomChallengeListViewModel with Hilt. BindsModule maps its class key to the instance
 * as a ViewModel, and KeyModule adds the same key, with the value true, to the key set that lists
 * the view models Hilt knows.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.custom.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CustomChallengeListViewModel_HiltModules {
  private CustomChallengeListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CustomChallengeListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CustomChallengeListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CustomChallengeListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters; the value is always true.
      return true;
    }
  }
}
