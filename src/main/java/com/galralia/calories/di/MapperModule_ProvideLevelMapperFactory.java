/*
 * Supplies a LevelMapper that needs no dependencies, so one factory instance is shared and each
 * get() simply asks MapperModule for a mapper and null-checks it.
 */
package com.galralia.calories.di;

import com.galralia.calories.ui.common.mapper.LevelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperModule_ProvideLevelMapperFactory implements Factory<LevelMapper> {
  @Override
  public LevelMapper get() {
    return provideLevelMapper();
  }

  public static MapperModule_ProvideLevelMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LevelMapper provideLevelMapper() {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideLevelMapper());
  }

  // Lazy holder: the instance is built when create() first touches this class, and JVM class
  // initialization makes that creation happen only once, even across threads.
  private static final class InstanceHolder {
    private static final MapperModule_ProvideLevelMapperFactory INSTANCE = new MapperModule_ProvideLevelMapperFactory();
  }
}
