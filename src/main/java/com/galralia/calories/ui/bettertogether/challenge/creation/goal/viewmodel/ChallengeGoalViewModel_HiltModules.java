/*
 * Registers ChallengeGoalViewModel in the view-model map under its class key. KeyModule adds a
 * true entry to the key set, and BindsModule maps the same key to the instance as a ViewModel.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.goal.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChallengeGoalViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two nested modules.
   */
  private ChallengeGoalViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChallengeGoalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the class key matters here, not the boolean.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * With Binds, the injected ChallengeGoalViewModel itself serves as the ViewModel, so no method
     * body is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChallengeGoalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChallengeGoalViewModel vm);
  }
}
