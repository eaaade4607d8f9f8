/*
 * Registers IdentifierViewModel in Hilt's view model maps through two Dagger modules, both keyed
 * lazily by the view model's class. KeyModule adds that key to the key set. BindsModule maps the
 * same key to the concrete instance, typed as ViewModel.
 */
package com.galralia.calories.ui.onboarding.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IdentifierViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated; it only groups the two
   * modules.
   */
  private IdentifierViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IdentifierViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant is only the entry's value; what the key set records is the class key.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IdentifierViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IdentifierViewModel vm);
  }
}
