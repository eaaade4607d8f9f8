/*
 * Registers InviteAndWinViewModel with Hilt's view model maps under a lazy class key. BindsModule
 * adds the view model itself to the view model map. KeyModule adds the same key with the value
 * true to the key set, which Hilt consults to learn which view model classes it can supply.
 */
package com.galralia.calories.common.activity.inviteandwin.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InviteAndWinViewModel_HiltModules {
  // The private constructor keeps the class as a holder for the two modules only.
  private InviteAndWinViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InviteAndWinViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InviteAndWinViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InviteAndWinViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
