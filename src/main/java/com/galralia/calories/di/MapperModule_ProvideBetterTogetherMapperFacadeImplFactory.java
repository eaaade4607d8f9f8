/*
 * Assembles the BetterTogetherMapperFacade from seventeen mappers drawn from the ranking,
 * challenge list, detail, leaderboard, creation, invite, delete and filter packages. The
 * constructor stores one Provider per mapper and resolves nothing. get() resolves all seventeen in
 * declaration order and passes them positionally to MapperModule's provider method, and the result
 * is null-checked before it is returned. Because every mapper has its own type, a mix-up in the
 * long positional argument lists of the constructor, create() and the provide methods fails to
 * compile rather than silently swapping two mappers.
 */
package com.galralia.calories.di;

import com.galralia.calories.repository.bettertogether.BetterTogetherMapperFacade;
import com.galralia.calories.ui.bettertogether.challenge.creation.campaign.mapper.AvailableCampaignsMapper;
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.mapper.ChallengeImagesMapper;
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.mapper.CreateUserChallengeMapper;
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.mapper.CurrentChallengeImageMapper;
import com.galralia.calories.ui.bettertogether.challenge.creation.goal.mapper.ChallengeGoalsAndDatesMapper;
import com.galralia.calories.ui.bettertogether.challenge.creation.type.mapper.ChallengeTypesMapper;
import com.galralia.calories.ui.bettertogether.challenge.delete.mapper.DeleteChallengeMapper;
import com.galralia.calories.ui.bettertogether.challenge.detail.mapper.ChallengeDetailMapper;
import com.galralia.calories.ui.bettertogether.challenge.detail.mapper.OrganizationChallengeSumMapper;
import com.galralia.calories.ui.bettertogether.challenge.invite.mapper.ChallengeInviteMapper;
import com.galralia.calories.ui.bettertogether.challenge.invite.mapper.InviteDismissAthleteMapper;
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.mapper.ChallengeLeaderboardMapper;
import com.galralia.calories.ui.bettertogether.challenge.list.mapper.AthleteChallengesAndRewardsMapper;
import com.galralia.calories.ui.bettertogether.challenge.list.mapper.ChallengeByCategoryMapper;
import com.galralia.calories.ui.bettertogether.challenge.list.mapper.ChallengeCategoriesMapper;
import com.galralia.calories.ui.bettertogether.filter.mapper.MetricPeriodMapper;
import com.galralia.calories.ui.bettertogether.main.mapper.InitialRankingMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperModule_ProvideBetterTogetherMapperFacadeImplFactory implements Factory<BetterTogetherMapperFacade> {
  // Field order matches the parameter order used throughout and follows neither package layout nor
  // screen flow, so mappers from one package are spread across the list; this first one is the
  // only mapper from the main package.
  private final Provider<InitialRankingMapper> initialRankingMapperProvider;

  // From the challenge detail package, as is the OrganizationChallengeSumMapper held further down.
  private final Provider<ChallengeDetailMapper> challengeDetailMapperProvider;

  // From the challenge list package; the two category mappers from the same package sit at the
  // very end.
  private final Provider<AthleteChallengesAndRewardsMapper> athleteChallengesAndRewardsMapperProvider;

  // The leaderboard mapper is the only one drawn from its package.
  private final Provider<ChallengeLeaderboardMapper> challengeLeaderboardMapperProvider;

  // This and the next two providers cover the first creation steps, type, campaign and goal, each
  // from its own creation subpackage.
  private final Provider<ChallengeTypesMapper> challengeTypesMapperProvider;

  private final Provider<AvailableCampaignsMapper> availableCampaignsMapperProvider;

  private final Provider<ChallengeGoalsAndDatesMapper> challengeGoalsAndDatesMapperProvider;

  // From the bettertogether filter package rather than a challenge package, placed between the
  // goal step and the customize group.
  private final Provider<MetricPeriodMapper> metricPeriodMapperProvider;

  // This and the next two providers all come from the customize creation subpackage.
  private final Provider<ChallengeImagesMapper> challengeImagesMapperProvider;

  private final Provider<CurrentChallengeImageMapper> currentChallengeImageMapperProvider;

  private final Provider<CreateUserChallengeMapper> createUserChallengeMapperProvider;

  // Belongs to the challenge detail package like the detail mapper near the top, but sits here
  // after the customize group.
  private final Provider<OrganizationChallengeSumMapper> organizationChallengeSumMapperProvider;

  // This and the next provider come from the challenge invite package.
  private final Provider<ChallengeInviteMapper> challengeInviteMapperProvider;

  private final Provider<InviteDismissAthleteMapper> inviteDismissAthleteMapperProvider;

  // The only mapper from the challenge delete package.
  private final Provider<DeleteChallengeMapper> deleteChallengeMapperProvider;

  // Both category mappers come from the challenge list package, like the athlete challenges and
  // rewards mapper near the top.
  private final Provider<ChallengeCategoriesMapper> challengeCategoriesMapperProvider;

  // Last in every argument list, so it is the final provider resolved in get().
  private final Provider<ChallengeByCategoryMapper> challengeByCategoryMapperProvider;

  // Only assigns the seventeen providers; none is resolved or null-checked here, so a missing
  // provider is not noticed until get() dereferences it.
  public MapperModule_ProvideBetterTogetherMapperFacadeImplFactory(Provider<InitialRankingMapper> initialRankingMapperProvider, Provider<ChallengeDetailMapper> challengeDetailMapperProvider, Provider<AthleteChallengesAndRewardsMapper> athleteChallengesAndRewardsMapperProvider, Provider<ChallengeLeaderboardMapper> challengeLeaderboardMapperProvider, Provider<ChallengeTypesMapper> challengeTypesMapperProvider, Provider<AvailableCampaignsMapper> availableCampaignsMapperProvider, Provider<ChallengeGoalsAndDatesMapper> challengeGoalsAndDatesMapperProvider, Provider<MetricPeriodMapper> metricPeriodMapperProvider, Provider<ChallengeImagesMapper> challengeImagesMapperProvider, Provider<CurrentChallengeImageMapper> currentChallengeImageMapperProvider, Provider<CreateUserChallengeMapper> createUserChallengeMapperProvider, Provider<OrganizationChallengeSumMapper> organizationChallengeSumMapperProvider, Provider<ChallengeInviteMapper> challengeInviteMapperProvider, Provider<InviteDismissAthleteMapper> inviteDismissAthleteMapperProvider, Provider<DeleteChallengeMapper> deleteChallengeMapperProvider, Provider<ChallengeCategoriesMapper> challengeCategoriesMapperProvider, Provider<ChallengeByCategoryMapper> challengeByCategoryMapperProvider) {
    this.initialRankingMapperProvider = initialRankingMapperProvider;
    this.challengeDetailMapperProvider = challengeDetailMapperProvider;
    this.athleteChallengesAndRewardsMapperProvider = athleteChallengesAndRewardsMapperProvider;
    this.challengeLeaderboardMapperProvider = challengeLeaderboardMapperProvider;
    this.challengeTypesMapperProvider = challengeTypesMapperProvider;
    this.availableCampaignsMapperProvider = availableCampaignsMapperProvider;
    this.challengeGoalsAndDatesMapperProvider = challengeGoalsAndDatesMapperProvider;
    this.metricPeriodMapperProvider = metricPeriodMapperProvider;
    this.challengeImagesMapperProvider = challengeImagesMapperProvider;
    this.currentChallengeImageMapperProvider = currentChallengeImageMapperProvider;
    this.createUserChallengeMapperProvider = createUserChallengeMapperProvider;
    this.organizationChallengeSumMapperProvider = organizationChallengeSumMapperProvider;
    this.challengeInviteMapperProvider = challengeInviteMapperProvider;
    this.inviteDismissAthleteMapperProvider = inviteDismissAthleteMapperProvider;
    this.deleteChallengeMapperProvider = deleteChallengeMapperProvider;
    this.challengeCategoriesMapperProvider = challengeCategoriesMapperProvider;
    this.challengeByCategoryMapperProvider = challengeByCategoryMapperProvider;
  }

  @Override
  public BetterTogetherMapperFacade get() {
    // Resolves every provider on each call, left to right from initial ranking to
    // challenge-by-category; an exception from any provider stops the rest from being asked and no
    // facade is built.
    return provideBetterTogetherMapperFacadeImpl(initialRankingMapperProvider.get(), challengeDetailMapperProvider.get(), athleteChallengesAndRewardsMapperProvider.get(), challengeLeaderboardMapperProvider.get(), challengeTypesMapperProvider.get(), availableCampaignsMapperProvider.get(), challengeGoalsAndDatesMapperProvider.get(), metricPeriodMapperProvider.get(), challengeImagesMapperProvider.get(), currentChallengeImageMapperProvider.get(), createUserChallengeMapperProvider.get(), organizationChallengeSumMapperProvider.get(), challengeInviteMapperProvider.get(), inviteDismissAthleteMapperProvider.get(), deleteChallengeMapperProvider.get(), challengeCategoriesMapperProvider.get(), challengeByCategoryMapperProvider.get());
  }

  // Returns a new factory per call; the argument list mirrors the constructor exactly, so a change
  // to the module method's parameters has to be carried into this method, the constructor, get()
  // and the provide method alike.
  public static MapperModule_ProvideBetterTogetherMapperFacadeImplFactory create(Provider<InitialRankingMapper> initialRankingMapperProvider, Provider<ChallengeDetailMapper> challengeDetailMapperProvider, Provider<AthleteChallengesAndRewardsMapper> athleteChallengesAndRewardsMapperProvider, Provider<ChallengeLeaderboardMapper> challengeLeaderboardMapperProvider, Provider<ChallengeTypesMapper> challengeTypesMapperProvider, Provider<AvailableCampaignsMapper> availableCampaignsMapperProvider, Provider<ChallengeGoalsAndDatesMapper> challengeGoalsAndDatesMapperProvider, Provider<MetricPeriodMapper> metricPeriodMapperProvider, Provider<ChallengeImagesMapper> challengeImagesMapperProvider, Provider<CurrentChallengeImageMapper> currentChallengeImageMapperProvider, Provider<CreateUserChallengeMapper> createUserChallengeMapperProvider, Provider<OrganizationChallengeSumMapper> organizationChallengeSumMapperProvider, Provider<ChallengeInviteMapper> challengeInviteMapperProvider, Provider<InviteDismissAthleteMapper> inviteDismissAthleteMapperProvider, Provider<DeleteChallengeMapper> deleteChallengeMapperProvider, Provider<ChallengeCategoriesMapper> challengeCategoriesMapperProvider, Provider<ChallengeByCategoryMapper> challengeByCategoryMapperProvider) {
    return new MapperModule_ProvideBetterTogetherMapperFacadeImplFactory(initialRankingMapperProvider, challengeDetailMapperProvider, athleteChallengesAndRewardsMapperProvider, challengeLeaderboardMapperProvider, challengeTypesMapperProvider, availableCampaignsMapperProvider, challengeGoalsAndDatesMapperProvider, metricPeriodMapperProvider, challengeImagesMapperProvider, currentChallengeImageMapperProvider, createUserChallengeMapperProvider, organizationChallengeSumMapperProvider, challengeInviteMapperProvider, inviteDismissAthleteMapperProvider, deleteChallengeMapperProvider, challengeCategoriesMapperProvider, challengeByCategoryMapperProvider);
  }

  public static BetterTogetherMapperFacade provideBetterTogetherMapperFacadeImpl(InitialRankingMapper initialRankingMapper, ChallengeDetailMapper challengeDetailMapper, AthleteChallengesAndRewardsMapper athleteChallengesAndRewardsMapper, ChallengeLeaderboardMapper challengeLeaderboardMapper, ChallengeTypesMapper challengeTypesMapper, AvailableCampaignsMapper availableCampaignsMapper, ChallengeGoalsAndDatesMapper challengeGoalsAndDatesMapper, MetricPeriodMapper metricPeriodMapper, ChallengeImagesMapper challengeImagesMapper, CurrentChallengeImageMapper currentChallengeImageMapper, CreateUserChallengeMapper createUserChallengeMapper, OrganizationChallengeSumMapper organizationChallengeSumMapper, ChallengeInviteMapper challengeInviteMapper, InviteDismissAthleteMapper inviteDismissAthleteMapper, DeleteChallengeMapper deleteChallengeMapper, ChallengeCategoriesMapper challengeCategoriesMapper, ChallengeByCategoryMapper challengeByCategoryMapper) {
    // Callers that already hold all seventeen mappers can use this directly;
    // checkNotNullFromProvides still throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideBetterTogetherMapperFacadeImpl(initialRankingMapper, challengeDetailMapper, athleteChallengesAndRewardsMapper, challengeLeaderboardMapper, challengeTypesMapper, availableCampaignsMapper, challengeGoalsAndDatesMapper, metricPeriodMapper, challengeImagesMapper, currentChallengeImageMapper, createUserChallengeMapper, organizationChallengeSumMapper, challengeInviteMapper, inviteDismissAthleteMapper, deleteChallengeMapper, challengeCategoriesMapper, challengeByCategoryMapper));
  }
}
