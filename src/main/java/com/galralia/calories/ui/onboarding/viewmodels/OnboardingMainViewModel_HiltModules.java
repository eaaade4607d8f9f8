/*
 * Places OnboardingMainViewModel into Hilt's view model maps, keyed lazily by its class. KeyModule
 * adds the key to the key set, and BindsModule binds the concrete OnboardingMainViewModel to that
 * key as a ViewModel.
 */
package com.galralia.calories.ui.onboarding.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnboardingMainViewModel_HiltModules {
  /**
   * Not meant to be instantiated; the class only holds the two modules.
   */
  private OnboardingMainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnboardingMainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is meaningful in the key set; the boolean is a placeholder value.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnboardingMainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingMainViewModel vm);
  }
}
