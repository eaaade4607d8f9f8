/*
 * Wraps a single InitConfigMapper into an InitConfigMapperFacade: get() resolves the mapper's
 * provider, MapperModule's provider method builds the facade, and the facade is null-checked
 * before it is returned.
 */
package com.galralia.calories.di;

import com.galralia.calories.repository.init.InitConfigMapperFacade;
import com.galralia.calories.ui.init.mapper.InitConfigMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperModule_ProvideInitConfigMapperFacadeImplFactory implements Factory<InitConfigMapperFacade> {
  private final Provider<InitConfigMapper> initConfigMapperProvider;

  public MapperModule_ProvideInitConfigMapperFacadeImplFactory(Provider<InitConfigMapper> initConfigMapperProvider) {
    this.initConfigMapperProvider = initConfigMapperProvider;
  }

  @Override
  public InitConfigMapperFacade get() {
    // Each call resolves the provider and asks the module again; this factory caches nothing
    // between calls.
    return provideInitConfigMapperFacadeImpl(initConfigMapperProvider.get());
  }

  public static MapperModule_ProvideInitConfigMapperFacadeImplFactory create(Provider<InitConfigMapper> initConfigMapperProvider) {
    return new MapperModule_ProvideInitConfigMapperFacadeImplFactory(initConfigMapperProvider);
  }

  public static InitConfigMapperFacade provideInitConfigMapperFacadeImpl(InitConfigMapper initConfigMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideInitConfigMapperFacadeImpl(initConfigMapper));
  }
}
