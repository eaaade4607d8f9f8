/*
 * Registers ChallengeListViewModel with Hilt's view-model lookup using two Dagger modules.
 * BindsModule adds the view model to a map keyed by its class. KeyModule adds a true flag under
 * the same key, so the set of keys is known without building any view model.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.viewmodel.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChallengeListViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; only its nested modules are
   * used.
   */
  private ChallengeListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChallengeListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChallengeListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChallengeListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself is ignored. Only the presence of the key in the key-set map matters.
      return true;
    }
  }
}
