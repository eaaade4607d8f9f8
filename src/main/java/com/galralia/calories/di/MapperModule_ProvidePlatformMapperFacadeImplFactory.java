/*
 * Builds a PlatformMapperFacade from five mapper dependencies by way of MapperModule. The
 * constructor or create() stores one Provider per mapper. Each get() call pulls a value from every
 * provider and hands all five to the static providePlatformMapperFacadeImpl, which forwards them
 * to the module's shared INSTANCE and rejects a null result. The factory keeps no facade between
 * calls, so whether callers share one instance depends on the providers and module behind it.
 */
package com.galralia.calories.di;

import com.galralia.calories.repository.platform.PlatformMapperFacade;
import com.galralia.calories.ui.platform.mappers.BannersMapper;
import com.galralia.calories.ui.platform.mappers.DeactivationMapper;
import com.galralia.calories.ui.platform.mappers.FlexibleBenefitsMapper;
import com.galralia.calories.ui.platform.mappers.GoogleFitIntegrationUrlMapper;
import com.galralia.calories.ui.platform.mappers.IntegrationsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Silences warnings for unchecked or raw generic use and for reaching Kotlin internal declarations
 * from Java; it changes no behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperModule_ProvidePlatformMapperFacadeImplFactory implements Factory<PlatformMapperFacade> {
  // Providers are held rather than mapper values so that each get() resolves its dependencies at
  // call time, not at construction.
  private final Provider<IntegrationsMapper> integrationsMapperProvider;

  private final Provider<GoogleFitIntegrationUrlMapper> googleFitIntegrationUrlMapperProvider;

  private final Provider<DeactivationMapper> deactivationMapperProvider;

  private final Provider<FlexibleBenefitsMapper> flexibleBenefitsMapperProvider;

  private final Provider<BannersMapper> bannersMapperProvider;

  public MapperModule_ProvidePlatformMapperFacadeImplFactory(Provider<IntegrationsMapper> integrationsMapperProvider, Provider<GoogleFitIntegrationUrlMapper> googleFitIntegrationUrlMapperProvider, Provider<DeactivationMapper> deactivationMapperProvider, Provider<FlexibleBenefitsMapper> flexibleBenefitsMapperProvider, Provider<BannersMapper> bannersMapperProvider) {
    this.integrationsMapperProvider = integrationsMapperProvider;
    this.googleFitIntegrationUrlMapperProvider = googleFitIntegrationUrlMapperProvider;
    this.deactivationMapperProvider = deactivationMapperProvider;
    this.flexibleBenefitsMapperProvider = flexibleBenefitsMapperProvider;
    this.bannersMapperProvider = bannersMapperProvider;
  }

  @Override
  public PlatformMapperFacade get() {
    // Java evaluates the arguments left to right, so the integrations provider is asked first and
    // the banners provider last; if any provider throws, the later ones are never called and no
    // facade is built.
    return providePlatformMapperFacadeImpl(integrationsMapperProvider.get(), googleFitIntegrationUrlMapperProvider.get(), deactivationMapperProvider.get(), flexibleBenefitsMapperProvider.get(), bannersMapperProvider.get());
  }

  // Static entry point equivalent to the constructor; it does no null checks on the providers, so
  // a null provider fails only later inside get().
  public static MapperModule_ProvidePlatformMapperFacadeImplFactory create(Provider<IntegrationsMapper> integrationsMapperProvider, Provider<GoogleFitIntegrationUrlMapper> googleFitIntegrationUrlMapperProvider, Provider<DeactivationMapper> deactivationMapperProvider, Provider<FlexibleBenefitsMapper> flexibleBenefitsMapperProvider, Provider<BannersMapper> bannersMapperProvider) {
    return new MapperModule_ProvidePlatformMapperFacadeImplFactory(integrationsMapperProvider, googleFitIntegrationUrlMapperProvider, deactivationMapperProvider, flexibleBenefitsMapperProvider, bannersMapperProvider);
  }

  // Lets a caller that already holds the five mapper instances build the facade directly, skipping
  // providers entirely.
  public static PlatformMapperFacade providePlatformMapperFacadeImpl(IntegrationsMapper integrationsMapper, GoogleFitIntegrationUrlMapper googleFitIntegrationUrlMapper, DeactivationMapper deactivationMapper, FlexibleBenefitsMapper flexibleBenefitsMapper, BannersMapper bannersMapper) {
    // checkNotNullFromProvides returns the module's value unchanged when it is non-null and throws
    // NullPointerException otherwise, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.providePlatformMapperFacadeImpl(integrationsMapper, googleFitIntegrationUrlMapper, deactivationMapper, flexibleBenefitsMapper, bannersMapper));
  }
}
