/*
 * Produces the BetterBenefitsMapperFacade from three mappers: benefit list, benefit detail and
 * store. The constructor only stores their providers, so building the factory constructs no
 * mapper. get() resolves all three and passes them to MapperModule's provider method, and the
 * result is checked for null before it is returned.
 */
package com.galralia.calories.di;

import com.galralia.calories.repository.betterbenefits.BetterBenefitsMapperFacade;
import com.galralia.calories.ui.betterbenefits.mapper.BenefitDetailMapper;
import com.galralia.calories.ui.betterbenefits.mapper.BenefitListMapper;
import com.galralia.calories.ui.betterbenefits.mapper.StoreMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperModule_ProvideBetterBenefitsMapperFacadeImplFactory implements Factory<BetterBenefitsMapperFacade> {
  private final Provider<BenefitListMapper> benefitListMapperProvider;

  private final Provider<BenefitDetailMapper> benefitDetailMapperProvider;

  private final Provider<StoreMapper> storeMapperProvider;

  public MapperModule_ProvideBetterBenefitsMapperFacadeImplFactory(Provider<BenefitListMapper> benefitListMapperProvider, Provider<BenefitDetailMapper> benefitDetailMapperProvider, Provider<StoreMapper> storeMapperProvider) {
    this.benefitListMapperProvider = benefitListMapperProvider;
    this.benefitDetailMapperProvider = benefitDetailMapperProvider;
    this.storeMapperProvider = storeMapperProvider;
  }

  @Override
  public BetterBenefitsMapperFacade get() {
    // Providers are resolved left to right in the parameter order of
    // provideBetterBenefitsMapperFacadeImpl, and each call asks the module for a facade again.
    return provideBetterBenefitsMapperFacadeImpl(benefitListMapperProvider.get(), benefitDetailMapperProvider.get(), storeMapperProvider.get());
  }

  // Returns a new factory on every call, since each one holds its own providers.
  public static MapperModule_ProvideBetterBenefitsMapperFacadeImplFactory create(Provider<BenefitListMapper> benefitListMapperProvider, Provider<BenefitDetailMapper> benefitDetailMapperProvider, Provider<StoreMapper> storeMapperProvider) {
    return new MapperModule_ProvideBetterBenefitsMapperFacadeImplFactory(benefitListMapperProvider, benefitDetailMapperProvider, storeMapperProvider);
  }

  public static BetterBenefitsMapperFacade provideBetterBenefitsMapperFacadeImpl(BenefitListMapper benefitListMapper, BenefitDetailMapper benefitDetailMapper, StoreMapper storeMapper) {
    // Lets callers that already hold the three mappers skip the providers while keeping the same
    // null check.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideBetterBenefitsMapperFacadeImpl(benefitListMapper, benefitDetailMapper, storeMapper));
  }
}
