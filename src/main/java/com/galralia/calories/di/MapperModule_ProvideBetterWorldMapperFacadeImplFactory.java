/*
 * Provides the BetterWorldMapperFacade from a URL mapper and a profile toolbar mapper: get()
 * resolves both providers and passes them to MapperModule's provider method, and a null result is
 * rejected with a NullPointerException.
 */
package com.galralia.calories.di;

import com.galralia.calories.repository.betterworld.BetterWorldMapperFacade;
import com.galralia.calories.ui.betterworld.mapper.BetterWorldUrlMapper;
import com.galralia.calories.ui.betterworld.mapper.ProfileToolbarMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperModule_ProvideBetterWorldMapperFacadeImplFactory implements Factory<BetterWorldMapperFacade> {
  private final Provider<BetterWorldUrlMapper> betterWorldUrlMapperProvider;

  // The field name carries a betterWorld prefix, but the type is the plain ProfileToolbarMapper,
  // and the type is what decides which binding fills it.
  private final Provider<ProfileToolbarMapper> betterWorldProfileToolbarMapperProvider;

  public MapperModule_ProvideBetterWorldMapperFacadeImplFactory(Provider<BetterWorldUrlMapper> betterWorldUrlMapperProvider, Provider<ProfileToolbarMapper> betterWorldProfileToolbarMapperProvider) {
    this.betterWorldUrlMapperProvider = betterWorldUrlMapperProvider;
    this.betterWorldProfileToolbarMapperProvider = betterWorldProfileToolbarMapperProvider;
  }

  @Override
  public BetterWorldMapperFacade get() {
    // URL mapper first, toolbar mapper second, matching the module method's parameters; each call
    // builds the facade again through the module.
    return provideBetterWorldMapperFacadeImpl(betterWorldUrlMapperProvider.get(), betterWorldProfileToolbarMapperProvider.get());
  }

  public static MapperModule_ProvideBetterWorldMapperFacadeImplFactory create(Provider<BetterWorldUrlMapper> betterWorldUrlMapperProvider, Provider<ProfileToolbarMapper> betterWorldProfileToolbarMapperProvider) {
    // A new factory per call, holding the two providers passed in.
    return new MapperModule_ProvideBetterWorldMapperFacadeImplFactory(betterWorldUrlMapperProvider, betterWorldProfileToolbarMapperProvider);
  }

  public static BetterWorldMapperFacade provideBetterWorldMapperFacadeImpl(BetterWorldUrlMapper betterWorldUrlMapper, ProfileToolbarMapper betterWorldProfileToolbarMapper) {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideBetterWorldMapperFacadeImpl(betterWorldUrlMapper, betterWorldProfileToolbarMapper));
  }
}
