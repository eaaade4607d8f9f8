/*
 * Assembles the OnboardingMapperFacade from ten mappers covering onboarding benefits, terms and
 * policies, identification documents, profile, authentication, pending agreements and user
 * creation. Nine come from the onboarding mappers package and GetPendingAgreementsMapper from the
 * overlapping package. The constructor only stores one Provider per mapper. get() resolves the ten
 * in declaration order, hands them to MapperModule's provider method, and rejects a null facade
 * with a NullPointerException.
 */
package com.galralia.calories.di;

import com.galralia.calories.repository.onboarding.OnboardingMapperFacade;
import com.galralia.calories.ui.onboarding.mappers.AuthUserMapper;
import com.galralia.calories.ui.onboarding.mappers.GetProfileMapper;
import com.galralia.calories.ui.onboarding.mappers.OnboardingBenefitMapper;
import com.galralia.calories.ui.onboarding.mappers.OnboardingIdentificationDocumentsMapper;
import com.galralia.calories.ui.onboarding.mappers.OnboardingPolicyAcceptedMapper;
import com.galralia.calories.ui.onboarding.mappers.OnboardingPolicyMapper;
import com.galralia.calories.ui.onboarding.mappers.OnboardingPrivacyPolicyMapper;
import com.galralia.calories.ui.onboarding.mappers.OnboardingTermsMapper;
import com.galralia.calories.ui.onboarding.mappers.UserCreatedMapper;
import com.galralia.calories.ui.overlapping.mapper.GetPendingAgreementsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperModule_ProvideOnboardingMapperFacadeImplFactory implements Factory<OnboardingMapperFacade> {
  // Holds an OnboardingBenefitMapper even though the name says onboardingMapper; the type decides
  // which binding is injected, and the matching parameter of the module method carries the same
  // name.
  private final Provider<OnboardingBenefitMapper> onboardingMapperProvider;

  private final Provider<OnboardingTermsMapper> onboardingTermsMapperProvider;

  private final Provider<OnboardingPolicyMapper> onboardingPolicyMapperProvider;

  // The privacy policy and policy-accepted mappers are separate types from OnboardingPolicyMapper
  // above, so each is bound and injected on its own.
  private final Provider<OnboardingPrivacyPolicyMapper> onboardingPrivacyPolicyMapperProvider;

  private final Provider<OnboardingPolicyAcceptedMapper> onboardingPolicyAcceptedMapperProvider;

  // The field name drops the onboarding prefix of its OnboardingIdentificationDocumentsMapper
  // type.
  private final Provider<OnboardingIdentificationDocumentsMapper> identificationDocumentsMapperProvider;

  private final Provider<GetProfileMapper> getProfileMapperProvider;

  // Typed AuthUserMapper, not the AuthMapper used for the login facade, despite the field name.
  private final Provider<AuthUserMapper> authMapperProvider;

  // Holds a GetPendingAgreementsMapper; the field name omits Mapper, and the type comes from the
  // overlapping package.
  private final Provider<GetPendingAgreementsMapper> getPendingAgreementsProvider;

  private final Provider<UserCreatedMapper> userCreatedMapperProvider;

  // Assigns the ten providers without resolving any; a null provider is only noticed when get()
  // calls it.
  public MapperModule_ProvideOnboardingMapperFacadeImplFactory(Provider<OnboardingBenefitMapper> onboardingMapperProvider, Provider<OnboardingTermsMapper> onboardingTermsMapperProvider, Provider<OnboardingPolicyMapper> onboardingPolicyMapperProvider, Provider<OnboardingPrivacyPolicyMapper> onboardingPrivacyPolicyMapperProvider, Provider<OnboardingPolicyAcceptedMapper> onboardingPolicyAcceptedMapperProvider, Provider<OnboardingIdentificationDocumentsMapper> identificationDocumentsMapperProvider, Provider<GetProfileMapper> getProfileMapperProvider, Provider<AuthUserMapper> authMapperProvider, Provider<GetPendingAgreementsMapper> getPendingAgreementsProvider, Provider<UserCreatedMapper> userCreatedMapperProvider) {
    this.onboardingMapperProvider = onboardingMapperProvider;
    this.onboardingTermsMapperProvider = onboardingTermsMapperProvider;
    this.onboardingPolicyMapperProvider = onboardingPolicyMapperProvider;
    this.onboardingPrivacyPolicyMapperProvider = onboardingPrivacyPolicyMapperProvider;
    this.onboardingPolicyAcceptedMapperProvider = onboardingPolicyAcceptedMapperProvider;
    this.identificationDocumentsMapperProvider = identificationDocumentsMapperProvider;
    this.getProfileMapperProvider = getProfileMapperProvider;
    this.authMapperProvider = authMapperProvider;
    this.getPendingAgreementsProvider = getPendingAgreementsProvider;
    this.userCreatedMapperProvider = userCreatedMapperProvider;
  }

  @Override
  public OnboardingMapperFacade get() {
    // Resolved left to right, the benefit mapper first and UserCreatedMapper last; each call asks
    // every provider and the module anew, and an exception from one provider stops the rest.
    return provideOnboardingMapperFacadeImpl(onboardingMapperProvider.get(), onboardingTermsMapperProvider.get(), onboardingPolicyMapperProvider.get(), onboardingPrivacyPolicyMapperProvider.get(), onboardingPolicyAcceptedMapperProvider.get(), identificationDocumentsMapperProvider.get(), getProfileMapperProvider.get(), authMapperProvider.get(), getPendingAgreementsProvider.get(), userCreatedMapperProvider.get());
  }

  // Returns a new factory per call; its ten parameters mirror the constructor in order, and with
  // ten distinct types a misordering fails to compile.
  public static MapperModule_ProvideOnboardingMapperFacadeImplFactory create(Provider<OnboardingBenefitMapper> onboardingMapperProvider, Provider<OnboardingTermsMapper> onboardingTermsMapperProvider, Provider<OnboardingPolicyMapper> onboardingPolicyMapperProvider, Provider<OnboardingPrivacyPolicyMapper> onboardingPrivacyPolicyMapperProvider, Provider<OnboardingPolicyAcceptedMapper> onboardingPolicyAcceptedMapperProvider, Provider<OnboardingIdentificationDocumentsMapper> identificationDocumentsMapperProvider, Provider<GetProfileMapper> getProfileMapperProvider, Provider<AuthUserMapper> authMapperProvider, Provider<GetPendingAgreementsMapper> getPendingAgreementsProvider, Provider<UserCreatedMapper> userCreatedMapperProvider) {
    return new MapperModule_ProvideOnboardingMapperFacadeImplFactory(onboardingMapperProvider, onboardingTermsMapperProvider, onboardingPolicyMapperProvider, onboardingPrivacyPolicyMapperProvider, onboardingPolicyAcceptedMapperProvider, identificationDocumentsMapperProvider, getProfileMapperProvider, authMapperProvider, getPendingAgreementsProvider, userCreatedMapperProvider);
  }

  public static OnboardingMapperFacade provideOnboardingMapperFacadeImpl(OnboardingBenefitMapper onboardingMapper, OnboardingTermsMapper onboardingTermsMapper, OnboardingPolicyMapper onboardingPolicyMapper, OnboardingPrivacyPolicyMapper onboardingPrivacyPolicyMapper, OnboardingPolicyAcceptedMapper onboardingPolicyAcceptedMapper, OnboardingIdentificationDocumentsMapper identificationDocumentsMapper, GetProfileMapper getProfileMapper, AuthUserMapper authMapper, GetPendingAgreementsMapper getPendingAgreements, UserCreatedMapper userCreatedMapper) {
    // Callers holding all ten mappers can call this directly; the module result still passes
    // through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideOnboardingMapperFacadeImpl(onboardingMapper, onboardingTermsMapper, onboardingPolicyMapper, onboardingPrivacyPolicyMapper, onboardingPolicyAcceptedMapper, identificationDocumentsMapper, getProfileMapper, authMapper, getPendingAgreements, userCreatedMapper));
  }
}
