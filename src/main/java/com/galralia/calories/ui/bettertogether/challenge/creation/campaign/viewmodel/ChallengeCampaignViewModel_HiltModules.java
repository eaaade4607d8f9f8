/*
 * Declares two Hilt modules keyed by ChallengeCampaignViewModel's class. BindsModule puts the view
 * model into Hilt's view model map, and KeyModule adds the same class key to the key set Hilt uses
 * to recognize it.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.campaign.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChallengeCampaignViewModel_HiltModules {
  private ChallengeCampaignViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * Binds rather than provides, so Dagger reuses the view model's own injectable construction.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChallengeCampaignViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChallengeCampaignViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The true value only fills the map entry; the class key is the part that registers.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChallengeCampaignViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
