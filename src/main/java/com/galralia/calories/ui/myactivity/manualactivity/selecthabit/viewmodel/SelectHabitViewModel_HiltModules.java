/*
 * Registers SelectHabitViewModel with Hilt's view-model lookup through two Dagger modules, both
 * keyed by the class. BindsModule puts the view model, typed as ViewModel, into the map Hilt
 * builds from. KeyModule puts a true entry under the same key into the key set.
 */
package com.galralia.calories.ui.myactivity.manualactivity.selecthabit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectHabitViewModel_HiltModules {
  private SelectHabitViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectHabitViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectHabitViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectHabitViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true fills the key-set entry for this class.
      return true;
    }
  }
}
