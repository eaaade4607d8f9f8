/*
 * Registers OnboardingPolicyViewModel in Hilt's view model maps under a lazy class key. KeyModule
 * adds the key to the key set, and BindsModule maps the same key to the concrete instance, typed
 * as ViewModel.
 */
package com.galralia.calories.ui.onboarding.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnboardingPolicyViewModel_HiltModules {
  /**
   * Private constructor: this class only groups the modules and is not instantiated.
   */
  private OnboardingPolicyViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnboardingPolicyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is just the entry value; the key set is defined by the class keys.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnboardingPolicyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingPolicyViewModel vm);
  }
}
