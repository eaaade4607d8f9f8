/*
 * Two Hilt modules keyed by ChallengeCustomizeViewModel's class. BindsModule enters the view model
 * into Hilt's view model map, and KeyModule adds the class key to the key set Hilt checks for view
 * models.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.customize.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChallengeCustomizeViewModel_HiltModules {
  private ChallengeCustomizeViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * Binds lets Dagger construct the view model through its own injectable constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChallengeCustomizeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChallengeCustomizeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The true value is a placeholder for the map entry; the key carries the registration.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChallengeCustomizeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
