package com.galralia.calories.ui.overlapping.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers GetPendingAgreementsViewModel with Hilt's view-model map through two Dagger modules:
 * one binds the class as a ViewModel under its class key, and the other adds the same key to
 * Hilt's key set.
 */
public final class GetPendingAgreementsViewModel_HiltModules {
  /**
   * Private constructor; the outer class only groups the two modules.
   */
  private GetPendingAgreementsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GetPendingAgreementsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GetPendingAgreementsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GetPendingAgreementsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
