/*
 * Registers SyncExternalAppViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into the ViewModel map under its class key. KeyModule adds the same class key to the key
 * set with a true value. Both entries must use the same class for Hilt to match them.
 */
package com.galralia.calories.ui.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SyncExternalAppViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SyncExternalAppViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SyncExternalAppViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SyncExternalAppViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks that the key is present; the key itself carries the meaning.
      return true;
    }
  }

  private SyncExternalAppViewModel_HiltModules() {
  }
}
