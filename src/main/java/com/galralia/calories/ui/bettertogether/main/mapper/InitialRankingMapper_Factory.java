/*
 * Builds InitialRankingMapper objects for Dagger. Each get() takes a LevelMapper from the stored
 * provider and passes it to the constructor, so a new mapper is made on every call. create() wraps
 * a provider in a factory, and newInstance() builds a mapper from a LevelMapper the caller already
 * has.
 */
package com.galralia.calories.ui.bettertogether.main.mapper;

import com.galralia.calories.ui.common.mapper.LevelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InitialRankingMapper_Factory implements Factory<InitialRankingMapper> {
  private final Provider<LevelMapper> levelMapperProvider;

  public InitialRankingMapper_Factory(Provider<LevelMapper> levelMapperProvider) {
    this.levelMapperProvider = levelMapperProvider;
  }

  @Override
  public InitialRankingMapper get() {
    // The provider is asked again on each call, so whether the same LevelMapper comes back depends
    // on how that provider is scoped.
    return newInstance(levelMapperProvider.get());
  }

  public static InitialRankingMapper_Factory create(Provider<LevelMapper> levelMapperProvider) {
    return new InitialRankingMapper_Factory(levelMapperProvider);
  }

  public static InitialRankingMapper newInstance(LevelMapper levelMapper) {
    return new InitialRankingMapper(levelMapper);
  }
}
