/*
 * Produces the LoginMapperFacade from an AuthMapper: get() resolves the mapper's provider and
 * hands it to MapperModule's provider method, returning the facade only if it is non-null.
 */
package com.galralia.calories.di;

import com.galralia.calories.repository.login.LoginMapperFacade;
import com.galralia.calories.ui.onboarding.mappers.AuthMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperModule_ProvideLoginMapperFacadeImplFactory implements Factory<LoginMapperFacade> {
  // Resolved again on every get(); the factory stores only the provider, never the mapper.
  private final Provider<AuthMapper> authMapperProvider;

  public MapperModule_ProvideLoginMapperFacadeImplFactory(Provider<AuthMapper> authMapperProvider) {
    this.authMapperProvider = authMapperProvider;
  }

  @Override
  public LoginMapperFacade get() {
    return provideLoginMapperFacadeImpl(authMapperProvider.get());
  }

  public static MapperModule_ProvideLoginMapperFacadeImplFactory create(Provider<AuthMapper> authMapperProvider) {
    return new MapperModule_ProvideLoginMapperFacadeImplFactory(authMapperProvider);
  }

  public static LoginMapperFacade provideLoginMapperFacadeImpl(AuthMapper authMapper) {
    // A null facade from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideLoginMapperFacadeImpl(authMapper));
  }
}
