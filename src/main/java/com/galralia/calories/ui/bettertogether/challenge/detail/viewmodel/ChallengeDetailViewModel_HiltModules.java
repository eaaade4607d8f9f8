/*
 * Registers ChallengeDetailViewModel with Hilt's view-model lookup through two Dagger modules
 * keyed by the same class. BindsModule maps the class to the instance, and KeyModule records the
 * class in the set of known view-model keys.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChallengeDetailViewModel_HiltModules {
  private ChallengeDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChallengeDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChallengeDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChallengeDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the map matters, and the value is always true.
      return true;
    }
  }
}
