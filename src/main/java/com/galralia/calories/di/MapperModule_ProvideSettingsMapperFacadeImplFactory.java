/*
 * Supplies a SettingsMapperFacade that needs no dependencies: get() calls MapperModule's
 * provideSettingsMapperFacadeImpl and fails with NullPointerException on a null result, while
 * create() hands out one shared factory.
 */
package com.galralia.calories.di;

import com.galralia.calories.repository.settings.SettingsMapperFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperModule_ProvideSettingsMapperFacadeImplFactory implements Factory<SettingsMapperFacade> {
  @Override
  public SettingsMapperFacade get() {
    return provideSettingsMapperFacadeImpl();
  }

  public static MapperModule_ProvideSettingsMapperFacadeImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsMapperFacade provideSettingsMapperFacadeImpl() {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideSettingsMapperFacadeImpl());
  }

  // Holder idiom: the JVM initializes this nested class, and so creates the single factory,
  // thread-safely on the first call to create().
  private static final class InstanceHolder {
    private static final MapperModule_ProvideSettingsMapperFacadeImplFactory INSTANCE = new MapperModule_ProvideSettingsMapperFacadeImplFactory();
  }
}
