/*
 * Builds PlatformMapperFacadeImpl objects for Dagger from five mapper providers, which the
 * constructor stores and get() reads. Each get() call asks every provider for a mapper in turn,
 * integrations first and banners last, then hands the five to newInstance, which calls the facade
 * constructor in that same argument order. create() is a static shortcut for the constructor, and
 * newInstance can build a facade from ready mappers without any provider.
 */
package com.galralia.calories.repository.platform;

import com.galralia.calories.ui.platform.mappers.BannersMapper;
import com.galralia.calories.ui.platform.mappers.DeactivationMapper;
import com.galralia.calories.ui.platform.mappers.FlexibleBenefitsMapper;
import com.galralia.calories.ui.platform.mappers.GoogleFitIntegrationUrlMapper;
import com.galralia.calories.ui.platform.mappers.IntegrationsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformMapperFacadeImpl_Factory implements Factory<PlatformMapperFacadeImpl> {
  /**
   * The five provider fields are final and set once in the constructor, and get() reads all of
   * them on every call.
   */
  private final Provider<IntegrationsMapper> integrationsMapperProvider;

  private final Provider<GoogleFitIntegrationUrlMapper> googleFitIntegrationUrlMapperProvider;

  private final Provider<DeactivationMapper> deactivationMapperProvider;

  private final Provider<FlexibleBenefitsMapper> flexibleBenefitsMapperProvider;

  private final Provider<BannersMapper> bannersMapperProvider;

  public PlatformMapperFacadeImpl_Factory(
      Provider<IntegrationsMapper> integrationsMapperProvider,
      Provider<GoogleFitIntegrationUrlMapper> googleFitIntegrationUrlMapperProvider,
      Provider<DeactivationMapper> deactivationMapperProvider,
      Provider<FlexibleBenefitsMapper> flexibleBenefitsMapperProvider,
      Provider<BannersMapper> bannersMapperProvider) {
    this.integrationsMapperProvider = integrationsMapperProvider;
    this.googleFitIntegrationUrlMapperProvider = googleFitIntegrationUrlMapperProvider;
    this.deactivationMapperProvider = deactivationMapperProvider;
    this.flexibleBenefitsMapperProvider = flexibleBenefitsMapperProvider;
    this.bannersMapperProvider = bannersMapperProvider;
  }

  @Override
  public PlatformMapperFacadeImpl get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order;
    // whether repeated calls share mapper instances depends on how each provider is bound.
    return newInstance(integrationsMapperProvider.get(), googleFitIntegrationUrlMapperProvider.get(), deactivationMapperProvider.get(), flexibleBenefitsMapperProvider.get(), bannersMapperProvider.get());
  }

  public static PlatformMapperFacadeImpl_Factory create(
      Provider<IntegrationsMapper> integrationsMapperProvider,
      Provider<GoogleFitIntegrationUrlMapper> googleFitIntegrationUrlMapperProvider,
      Provider<DeactivationMapper> deactivationMapperProvider,
      Provider<FlexibleBenefitsMapper> flexibleBenefitsMapperProvider,
      Provider<BannersMapper> bannersMapperProvider) {
    return new PlatformMapperFacadeImpl_Factory(integrationsMapperProvider, googleFitIntegrationUrlMapperProvider, deactivationMapperProvider, flexibleBenefitsMapperProvider, bannersMapperProvider);
  }

  /**
   * Argument order must match the PlatformMapperFacadeImpl constructor, because the mappers are
   * passed through by position.
   */
  public static PlatformMapperFacadeImpl newInstance(IntegrationsMapper integrationsMapper,
      GoogleFitIntegrationUrlMapper googleFitIntegrationUrlMapper,
      DeactivationMapper deactivationMapper, FlexibleBenefitsMapper flexibleBenefitsMapper,
      BannersMapper bannersMapper) {
    return new PlatformMapperFacadeImpl(integrationsMapper, googleFitIntegrationUrlMapper, deactivationMapper, flexibleBenefitsMapper, bannersMapper);
  }
}
