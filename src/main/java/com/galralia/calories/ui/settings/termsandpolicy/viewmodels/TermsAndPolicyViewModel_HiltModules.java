/*
 * Registers TermsAndPolicyViewModel with Hilt's view model maps. BindsModule binds the view model
 * into the map under its class key, and KeyModule adds the same class key to the key set.
 */
package com.galralia.calories.ui.settings.termsandpolicy.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TermsAndPolicyViewModel_HiltModules {
  private TermsAndPolicyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TermsAndPolicyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TermsAndPolicyViewModel termsAndPolicyViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TermsAndPolicyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant true; the class key on this entry is what records the view model in the key
      // set.
      return true;
    }
  }
}
