/*
 * Hilt modules that register MyMedalsViewModel: BindsModule puts the view model into the Hilt
 * view-model map under its class key, and KeyModule adds the same lazy class key to the key set
 * with a true value, so the two entries match.
 */
package com.galralia.calories.ui.betterme.mymedals.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyMedalsViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the nested modules.
   */
  private MyMedalsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyMedalsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyMedalsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyMedalsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries nothing beyond being true; the entry exists to register the class key.
      return true;
    }
  }
}
