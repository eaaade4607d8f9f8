/*
 * Registers with Hilt how to build the app's mapper facades, each of which groups the mappers of
 * one feature behind a single interface. Every provider takes its mappers as parameters. Dagger
 * resolves each parameter from the singleton graph by its type, and the provider then passes the
 * values positionally into the matching Impl constructor. Because every provider is scoped with
 * @Singleton, a facade and the mapper instances it holds are built once and shared by every
 * consumer for the life of the application component. Adding a mapper to a facade means changing
 * both the parameter list here and the Impl constructor, in the same order.
 */
package com.galralia.calories.di

import com.galralia.calories.common.activity.inviteandwin.mapper.InviteAndWinMapper
import com.galralia.calories.repository.betterbenefits.BetterBenefitsMapperFacade
import com.galralia.calories.repository.betterbenefits.BetterBenefitsMapperFacadeImpl
import com.galralia.calories.repository.betterme.BetterMeMapperFacade
import com.galralia.calories.repository.betterme.BetterMeMapperFacadeImpl
import com.galralia.calories.repository.bettertogether.BetterTogetherMapperFacade
import com.galralia.calories.repository.bettertogether.BetterTogetherMapperFacadeImpl
import com.galralia.calories.repository.betterworld.BetterWorldMapperFacade
import com.galralia.calories.repository.betterworld.BetterWorldMapperFacadeImpl
import com.galralia.calories.repository.home.HomeMapperFacade
import com.galralia.calories.repository.home.HomeMapperFacadeImpl
import com.galralia.calories.repository.init.InitConfigMapperFacade
import com.galralia.calories.repository.init.InitConfigMapperFacadeImpl
import com.galralia.calories.repository.login.LoginMapperFacade
import com.galralia.calories.repository.login.LoginMapperFacadeImpl
import com.galralia.calories.repository.myactivity.MyActivityMapperFacade
import com.galralia.calories.repository.myactivity.MyActivityMapperFacadeImpl
import com.galralia.calories.repository.onboarding.OnboardingMapperFacade
import com.galralia.calories.repository.onboarding.OnboardingMapperFacadeImpl
import com.galralia.calories.repository.platform.PlatformMapperFacade
import com.galralia.calories.repository.platform.PlatformMapperFacadeImpl
import com.galralia.calories.repository.settings.SettingsMapperFacade
import com.galralia.calories.repository.settings.SettingsMapperFacadeImpl
import com.galralia.calories.ui.betterbenefits.mapper.BenefitDetailMapper
import com.galralia.calories.ui.betterbenefits.mapper.BenefitListMapper
import com.galralia.calories.ui.betterbenefits.mapper.StoreMapper
import com.galralia.calories.ui.betterme.mapper.BetterMeDetailMapper
import com.galralia.calories.ui.betterme.mapper.BetterMeHeaderMapper
import com.galralia.calories.ui.betterme.mymedals.mapper.BetterMeMyMedalsMapper
import com.galralia.calories.ui.betterme.myprogress.mapper.MyProgressMapper
import com.galralia.calories.ui.bettertogether.challenge.creation.campaign.mapper.AvailableCampaignsMapper
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.mapper.ChallengeImagesMapper
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.mapper.CreateUserChallengeMapper
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.mapper.CurrentChallengeImageMapper
import com.galralia.calories.ui.bettertogether.challenge.creation.goal.mapper.ChallengeGoalsAndDatesMapper
import com.galralia.calories.ui.bettertogether.challenge.creation.type.mapper.ChallengeTypesMapper
import com.galralia.calories.ui.bettertogether.challenge.delete.mapper.DeleteChallengeMapper
import com.galralia.calories.ui.bettertogether.challenge.detail.mapper.ChallengeDetailMapper
import com.galralia.calories.ui.bettertogether.challenge.detail.mapper.OrganizationChallengeSumMapper
import com.galralia.calories.ui.bettertogether.challenge.invite.mapper.ChallengeInviteMapper
import com.galralia.calories.ui.bettertogether.challenge.invite.mapper.InviteDismissAthleteMapper
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.mapper.ChallengeLeaderboardMapper
import com.galralia.calories.ui.bettertogether.challenge.list.mapper.AthleteChallengesAndRewardsMapper
import com.galralia.calories.ui.bettertogether.challenge.list.mapper.ChallengeByCategoryMapper
import com.galralia.calories.ui.bettertogether.challenge.list.mapper.ChallengeCategoriesMapper
import com.galralia.calories.ui.bettertogether.filter.mapper.MetricPeriodMapper
import com.galralia.calories.ui.bettertogether.main.mapper.InitialRankingMapper
import com.galralia.calories.ui.betterworld.mapper.BetterWorldUrlMapper
import com.galralia.calories.ui.betterworld.mapper.ProfileToolbarMapper
import com.galralia.calories.ui.common.mapper.LevelMapper
import com.galralia.calories.ui.home.mapper.BtcCoverageMapper
import com.galralia.calories.ui.home.mapper.DailyActivityMapper
import com.galralia.calories.ui.home.mapper.HomeBannersMapper
import com.galralia.calories.ui.home.mapper.HomeBenefitMapper
import com.galralia.calories.ui.home.mapper.HomeChallengesMapper
import com.galralia.calories.ui.home.mapper.HomeMapper
import com.galralia.calories.ui.init.mapper.InitConfigMapper
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.mapper.MyHabitCheckMapper
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.mapper.MyHabitMapper
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.mapper.SelectHabitMapper
import com.galralia.calories.ui.onboarding.mappers.AuthMapper
import com.galralia.calories.ui.onboarding.mappers.AuthUserMapper
import com.galralia.calories.ui.onboarding.mappers.GetProfileMapper
import com.galralia.calories.ui.onboarding.mappers.OnboardingBenefitMapper
import com.galralia.calories.ui.onboarding.mappers.OnboardingIdentificationDocumentsMapper
import com.galralia.calories.ui.onboarding.mappers.OnboardingPolicyAcceptedMapper
import com.galralia.calories.ui.onboarding.mappers.OnboardingPolicyMapper
import com.galralia.calories.ui.onboarding.mappers.OnboardingPrivacyPolicyMapper
import com.galralia.calories.ui.onboarding.mappers.OnboardingTermsMapper
import com.galralia.calories.ui.onboarding.mappers.UserCreatedMapper
import com.galralia.calories.ui.overlapping.mapper.GetPendingAgreementsMapper
import com.galralia.calories.ui.platform.mappers.BannersMapper
import com.galralia.calories.ui.platform.mappers.DeactivationMapper
import com.galralia.calories.ui.platform.mappers.FlexibleBenefitsMapper
import com.galralia.calories.ui.platform.mappers.GoogleFitIntegrationUrlMapper
import com.galralia.calories.ui.platform.mappers.IntegrationsMapper

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MapperModule {
    /**
     * Binds MyActivityMapperFacade to an Impl built from the three habit mappers, so every class
     * that injects the facade gets this one shared instance. The arguments go in positionally, so
     * their order must follow the Impl constructor.
     */
    @Provides
    @Singleton
    fun provideMyActivityMapperFacadeImpl(
        selectHabitMapper: SelectHabitMapper,
        myHabitMapper: MyHabitMapper,
        myHabitCheckMapper: MyHabitCheckMapper,
    ): MyActivityMapperFacade =
        MyActivityMapperFacadeImpl(
            selectHabitMapper,
            myHabitMapper,
            myHabitCheckMapper,
        )

    /**
     * Builds the benefits facade from the list, detail and store mappers, in that order. Dagger
     * matches parameters by type only, so renaming a parameter changes nothing. Changing a type,
     * however, needs a binding for the new type in the graph, or compilation fails.
     */
    @Provides
    @Singleton
    fun provideBetterBenefitsMapperFacadeImpl(
        benefitListMapper: BenefitListMapper,
        benefitDetailMapper: BenefitDetailMapper,
        storeMapper: StoreMapper,
    ): BetterBenefitsMapperFacade =
        BetterBenefitsMapperFacadeImpl(
            benefitListMapper,
            benefitDetailMapper,
            storeMapper,
        )

    /**
     * The BetterMe facade takes InviteAndWinMapper from the common activity package alongside four
     * BetterMe mappers. All five are passed in the Impl constructor's order.
     */
    @Provides
    @Singleton
    fun provideBetterMeMapperFacadeImpl(
        inviteAndWinMapper: InviteAndWinMapper,
        betterMeHeaderMapper: BetterMeHeaderMapper,
        betterMeDetailMapper: BetterMeDetailMapper,
        betterMeMyMedalsMapper: BetterMeMyMedalsMapper,
        myProgressMapper: MyProgressMapper,
    ): BetterMeMapperFacade =
        BetterMeMapperFacadeImpl(
            inviteAndWinMapper,
            betterMeHeaderMapper,
            betterMeDetailMapper,
            betterMeMyMedalsMapper,
            myProgressMapper,
        )

    /**
     * The parameter name betterWorldProfileToolbarMapper differs from its type,
     * ProfileToolbarMapper. Only the type decides which instance is injected.
     */
    @Provides
    @Singleton
    fun provideBetterWorldMapperFacadeImpl(
        betterWorldUrlMapper: BetterWorldUrlMapper,
        betterWorldProfileToolbarMapper: ProfileToolbarMapper,
    ): BetterWorldMapperFacade =
        BetterWorldMapperFacadeImpl(
            betterWorldUrlMapper,
            betterWorldProfileToolbarMapper,
        )

    /**
     * The settings facade takes no mappers, so it is built with no arguments. It is still scoped,
     * so every injection point shares one instance.
     */
    @Provides
    @Singleton
    fun provideSettingsMapperFacadeImpl(): SettingsMapperFacade =
        SettingsMapperFacadeImpl()

    /**
     * This is the largest facade, gathering seventeen mappers for rankings, challenge detail,
     * leaderboard, the creation steps, invitations, deletion and categories. The arguments are
     * passed positionally, so their order here has to follow the Impl constructor's parameter
     * order exactly.
     */
    @Provides
    @Singleton
    fun provideBetterTogetherMapperFacadeImpl(
        initialRankingMapper: InitialRankingMapper,
        challengeDetailMapper: ChallengeDetailMapper,
        athleteChallengesAndRewardsMapper: AthleteChallengesAndRewardsMapper,
        challengeLeaderboardMapper: ChallengeLeaderboardMapper,
        challengeTypesMapper: ChallengeTypesMapper,
        availableCampaignsMapper: AvailableCampaignsMapper,
        challengeGoalsAndDatesMapper: ChallengeGoalsAndDatesMapper,
        metricPeriodMapper: MetricPeriodMapper,
        challengeImagesMapper: ChallengeImagesMapper,
        currentChallengeImageMapper: CurrentChallengeImageMapper,
        createUserChallengeMapper: CreateUserChallengeMapper,
        organizationChallengeSumMapper: OrganizationChallengeSumMapper,
        challengeInviteMapper: ChallengeInviteMapper,
        inviteDismissAthleteMapper: InviteDismissAthleteMapper,
        deleteChallengeMapper: DeleteChallengeMapper,
        challengeCategoriesMapper: ChallengeCategoriesMapper,
        challengeByCategoryMapper: ChallengeByCategoryMapper
    ): BetterTogetherMapperFacade =
        BetterTogetherMapperFacadeImpl(
            initialRankingMapper,
            challengeDetailMapper,
            athleteChallengesAndRewardsMapper,
            challengeLeaderboardMapper,
            challengeTypesMapper,
            availableCampaignsMapper,
            challengeGoalsAndDatesMapper,
            metricPeriodMapper,
            challengeImagesMapper,
            currentChallengeImageMapper,
            createUserChallengeMapper,
            organizationChallengeSumMapper,
            challengeInviteMapper,
            inviteDismissAthleteMapper,
            deleteChallengeMapper,
            challengeCategoriesMapper,
            challengeByCategoryMapper
        )

    /**
     * LevelMapper is provided directly rather than through a facade. No provider in this module
     * takes it as a parameter, so only classes elsewhere that inject it receive it, and they all
     * share the one scoped instance.
     */
    @Provides
    @Singleton
    fun provideLevelMapper(): LevelMapper = LevelMapper()

    /**
     * The login facade wraps only AuthMapper. That is a different type from AuthUserMapper, which
     * the onboarding facade receives under the parameter name authMapper.
     */
    @Provides
    @Singleton
    fun provideLoginMapperFacadeImpl(
        authMapper: AuthMapper
    ): LoginMapperFacade =
        LoginMapperFacadeImpl(
            authMapper
        )

    /**
     * Builds the onboarding facade from ten mappers in constructor order. Several parameter names
     * do not echo their types: onboardingMapper holds an OnboardingBenefitMapper, authMapper holds
     * an AuthUserMapper, and getPendingAgreements holds a GetPendingAgreementsMapper from the
     * overlapping package. When matching arguments to the Impl constructor, read the types, not
     * the names.
     */
    @Provides
    @Singleton
    fun provideOnboardingMapperFacadeImpl(
        onboardingMapper: OnboardingBenefitMapper,
        onboardingTermsMapper: OnboardingTermsMapper,
        onboardingPolicyMapper: OnboardingPolicyMapper,
        onboardingPrivacyPolicyMapper: OnboardingPrivacyPolicyMapper,
        onboardingPolicyAcceptedMapper: OnboardingPolicyAcceptedMapper,
        identificationDocumentsMapper: OnboardingIdentificationDocumentsMapper,
        getProfileMapper: GetProfileMapper,
        authMapper: AuthUserMapper,
        getPendingAgreements: GetPendingAgreementsMapper,
        userCreatedMapper: UserCreatedMapper
    ): OnboardingMapperFacade =
        OnboardingMapperFacadeImpl(
            onboardingMapper,
            onboardingTermsMapper,
            onboardingPolicyMapper,
            onboardingPrivacyPolicyMapper,
            onboardingPolicyAcceptedMapper,
            identificationDocumentsMapper,
            getProfileMapper,
            authMapper,
            getPendingAgreements,
            userCreatedMapper
        )

    /**
     * Builds the platform facade from five mappers covering integrations, an integration URL,
     * deactivation, flexible benefits and banners. Its BannersMapper is a separate type from the
     * HomeBannersMapper given to the home facade, so the two facades never share a banners mapper.
     */
    @Provides
    @Singleton
    fun providePlatformMapperFacadeImpl(
        integrationsMapper: IntegrationsMapper,
        googleFitIntegrationUrlMapper: GoogleFitIntegrationUrlMapper,
        deactivationMapper: DeactivationMapper,
        flexibleBenefitsMapper: FlexibleBenefitsMapper,
        bannersMapper: BannersMapper
    ): PlatformMapperFacade =
        PlatformMapperFacadeImpl(
            integrationsMapper,
            googleFitIntegrationUrlMapper,
            deactivationMapper,
            flexibleBenefitsMapper,
            bannersMapper
        )

    /**
     * Builds the home facade from six mappers. The parameter homeBtcCoverageMapper holds the
     * BtcCoverageMapper type, and the order of all six must match the HomeMapperFacadeImpl
     * constructor.
     */
    @Provides
    @Singleton
    fun provideHomeMapperFacadeImpl(
        homeMapper: HomeMapper,
        homeBenefitMapper: HomeBenefitMapper,
        homeBtcCoverageMapper: BtcCoverageMapper,
        dailyActivityMapper: DailyActivityMapper,
        homeChallengesMapper: HomeChallengesMapper,
        homeBannersMapper: HomeBannersMapper
    ): HomeMapperFacade =
        HomeMapperFacadeImpl(
            homeMapper,
            homeBenefitMapper,
            homeBtcCoverageMapper,
            dailyActivityMapper,
            homeChallengesMapper,
            homeBannersMapper
        )

    /**
     * Wraps a single InitConfigMapper. Any consumer bound to InitConfigMapperFacade receives the
     * one scoped Impl that holds it.
     */
    @Provides
    @Singleton
    fun provideInitConfigMapperFacadeImpl(
        initConfigMapper: InitConfigMapper
    ): InitConfigMapperFacade =
        InitConfigMapperFacadeImpl(
            initConfigMapper
        )
}
