/*
 * Hilt modules that register BenefitDetailViewModel in Hilt's view-model maps. KeyModule adds the
 * class's lazy key to the key set with a true marker, and BindsModule maps the same key to the
 * view model as a ViewModel, so Hilt's view-model factory can find and build it on request.
 */
package com.galralia.calories.ui.betterbenefits.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BenefitDetailViewModel_HiltModules {
  private BenefitDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BenefitDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BenefitDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BenefitDetailViewModel vm);
  }
}
