/*
 * Two Dagger modules register ChallengeTypeViewModel in Hilt's view model maps, both keyed lazily
 * by the view model class. BindsModule maps that key to the injected instance, typed as ViewModel.
 * KeyModule puts the same key into the key set.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.type.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChallengeTypeViewModel_HiltModules {
  private ChallengeTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChallengeTypeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChallengeTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChallengeTypeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value never varies, so the key is what this entry contributes.
      return true;
    }
  }
}
