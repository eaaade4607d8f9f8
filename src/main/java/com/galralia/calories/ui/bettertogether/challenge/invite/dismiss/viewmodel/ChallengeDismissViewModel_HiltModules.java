/*
 * Registers ChallengeDismissViewModel with Hilt's view-model lookup through two Dagger modules
 * keyed by the same class. BindsModule maps the class to the instance, and KeyModule records the
 * class in the set of known view-model keys.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.dismiss.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChallengeDismissViewModel_HiltModules {
  private ChallengeDismissViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChallengeDismissViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChallengeDismissViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChallengeDismissViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the map matters, and the value is always true.
      return true;
    }
  }
}
