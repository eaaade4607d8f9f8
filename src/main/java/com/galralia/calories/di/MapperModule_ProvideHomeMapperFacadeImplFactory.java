/*
 * Provides the HomeMapperFacade from six mappers: HomeMapper plus the benefit, BtcCoverage, daily
 * activity, challenges and banners mappers. get() resolves the six providers and passes them in
 * declaration order to MapperModule's provider method, reached through its INSTANCE field. A null
 * facade is rejected with a NullPointerException.
 */
package com.galralia.calories.di;

import com.galralia.calories.repository.home.HomeMapperFacade;
import com.galralia.calories.ui.home.mapper.BtcCoverageMapper;
import com.galralia.calories.ui.home.mapper.DailyActivityMapper;
import com.galralia.calories.ui.home.mapper.HomeBannersMapper;
import com.galralia.calories.ui.home.mapper.HomeBenefitMapper;
import com.galralia.calories.ui.home.mapper.HomeChallengesMapper;
import com.galralia.calories.ui.home.mapper.HomeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperModule_ProvideHomeMapperFacadeImplFactory implements Factory<HomeMapperFacade> {
  private final Provider<HomeMapper> homeMapperProvider;

  private final Provider<HomeBenefitMapper> homeBenefitMapperProvider;

  // Holds a BtcCoverageMapper; the home prefix appears only in the field and parameter names, not
  // in the type.
  private final Provider<BtcCoverageMapper> homeBtcCoverageMapperProvider;

  private final Provider<DailyActivityMapper> dailyActivityMapperProvider;

  private final Provider<HomeChallengesMapper> homeChallengesMapperProvider;

  private final Provider<HomeBannersMapper> homeBannersMapperProvider;

  // Stores the six providers unresolved, so no mapper is created when the factory itself is built.
  public MapperModule_ProvideHomeMapperFacadeImplFactory(Provider<HomeMapper> homeMapperProvider, Provider<HomeBenefitMapper> homeBenefitMapperProvider, Provider<BtcCoverageMapper> homeBtcCoverageMapperProvider, Provider<DailyActivityMapper> dailyActivityMapperProvider, Provider<HomeChallengesMapper> homeChallengesMapperProvider, Provider<HomeBannersMapper> homeBannersMapperProvider) {
    this.homeMapperProvider = homeMapperProvider;
    this.homeBenefitMapperProvider = homeBenefitMapperProvider;
    this.homeBtcCoverageMapperProvider = homeBtcCoverageMapperProvider;
    this.dailyActivityMapperProvider = dailyActivityMapperProvider;
    this.homeChallengesMapperProvider = homeChallengesMapperProvider;
    this.homeBannersMapperProvider = homeBannersMapperProvider;
  }

  @Override
  public HomeMapperFacade get() {
    // Resolved left to right, HomeMapper first and HomeBannersMapper last; a provider that throws
    // stops the ones after it from being asked.
    return provideHomeMapperFacadeImpl(homeMapperProvider.get(), homeBenefitMapperProvider.get(), homeBtcCoverageMapperProvider.get(), dailyActivityMapperProvider.get(), homeChallengesMapperProvider.get(), homeBannersMapperProvider.get());
  }

  public static MapperModule_ProvideHomeMapperFacadeImplFactory create(Provider<HomeMapper> homeMapperProvider, Provider<HomeBenefitMapper> homeBenefitMapperProvider, Provider<BtcCoverageMapper> homeBtcCoverageMapperProvider, Provider<DailyActivityMapper> dailyActivityMapperProvider, Provider<HomeChallengesMapper> homeChallengesMapperProvider, Provider<HomeBannersMapper> homeBannersMapperProvider) {
    // Returns a new factory on each call; the argument order must stay in step with the
    // constructor.
    return new MapperModule_ProvideHomeMapperFacadeImplFactory(homeMapperProvider, homeBenefitMapperProvider, homeBtcCoverageMapperProvider, dailyActivityMapperProvider, homeChallengesMapperProvider, homeBannersMapperProvider);
  }

  public static HomeMapperFacade provideHomeMapperFacadeImpl(HomeMapper homeMapper, HomeBenefitMapper homeBenefitMapper, BtcCoverageMapper homeBtcCoverageMapper, DailyActivityMapper dailyActivityMapper, HomeChallengesMapper homeChallengesMapper, HomeBannersMapper homeBannersMapper) {
    // Static entry for callers that already hold the mappers; it skips the providers but keeps the
    // null check on the module's result.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideHomeMapperFacadeImpl(homeMapper, homeBenefitMapper, homeBtcCoverageMapper, dailyActivityMapper, homeChallengesMapper, homeBannersMapper));
  }
}
