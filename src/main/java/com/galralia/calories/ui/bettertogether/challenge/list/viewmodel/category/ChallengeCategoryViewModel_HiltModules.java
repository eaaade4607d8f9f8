/*
 * Registers ChallengeCategoryViewModel with Hilt's view-model maps. BindsModule maps the class key
 * to the view model typed as ViewModel, while KeyModule places the same key in the key set with a
 * true marker, keeping the two entries paired.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.viewmodel.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChallengeCategoryViewModel_HiltModules {
  private ChallengeCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChallengeCategoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChallengeCategoryViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChallengeCategoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is always true.
      return true;
    }
  }
}
