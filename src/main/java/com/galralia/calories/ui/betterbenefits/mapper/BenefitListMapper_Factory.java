/*
 * Builds BenefitListMapper objects for Dagger, each with a LevelMapper that is taken from the
 * stored provider at the moment get is called rather than when the factory is created.
 */
package com.galralia.calories.ui.betterbenefits.mapper;

import com.galralia.calories.ui.common.mapper.LevelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BenefitListMapper_Factory implements Factory<BenefitListMapper> {
  private final Provider<LevelMapper> levelMapperProvider;

  public BenefitListMapper_Factory(Provider<LevelMapper> levelMapperProvider) {
    this.levelMapperProvider = levelMapperProvider;
  }

  @Override
  public BenefitListMapper get() {
    return newInstance(levelMapperProvider.get());
  }

  public static BenefitListMapper_Factory create(Provider<LevelMapper> levelMapperProvider) {
    return new BenefitListMapper_Factory(levelMapperProvider);
  }

  /**
   * Lets callers that already hold a LevelMapper build the mapper directly, bypassing the
   * provider.
   */
  public static BenefitListMapper newInstance(LevelMapper levelMapper) {
    return new BenefitListMapper(levelMapper);
  }
}
