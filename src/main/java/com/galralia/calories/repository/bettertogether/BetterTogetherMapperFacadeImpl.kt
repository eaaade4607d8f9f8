/*
 * Implements BetterTogetherMapperFacade by pure delegation. The injector supplies seventeen
 * mappers through the constructor, and each override passes its BaseResponseData argument
 * unchanged to exactly one mapper's executeMapping, then returns that result as is. Data flows
 * from the caller into one override, into one mapper and back, and the facade adds no branching,
 * caching or error handling. The only state is the set of mapper references fixed at construction.
 * No method depends on another having been called first.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.bettertogether.challenge.creation.ResponseAvailableCampaignsData
import com.galralia.calories.data.model.bettertogether.challenge.creation.ResponseChallengeGoalsAndDatesData
import com.galralia.calories.data.model.bettertogether.challenge.creation.ResponseChallengeImagesData
import com.galralia.calories.data.model.bettertogether.challenge.creation.ResponseChallengeTypesData
import com.galralia.calories.data.model.bettertogether.challenge.creation.ResponseCreateUserChallengeData
import com.galralia.calories.data.model.bettertogether.challenge.creation.ResponseCurrentChallengeImageData
import com.galralia.calories.data.model.bettertogether.challenge.delete.ResponseDeleteChallengeData
import com.galralia.calories.data.model.bettertogether.challenge.detail.ResponseChallengeDetailData
import com.galralia.calories.data.model.bettertogether.challenge.detail.ResponseOrganizationChallengeSumData
import com.galralia.calories.data.model.bettertogether.challenge.invite.ResponseChallengeInvitationListData
import com.galralia.calories.data.model.bettertogether.challenge.invite.ResponseInviteDismissAthleteChallengeData
import com.galralia.calories.data.model.bettertogether.challenge.leaderboard.ResponseChallengeLeaderboardData
import com.galralia.calories.data.model.bettertogether.challenge.list.ResponseAthleteChallengesAndRewardsData
import com.galralia.calories.data.model.bettertogether.challenge.list.category.ResponseChallengeByCategoryData
import com.galralia.calories.data.model.bettertogether.challenge.list.category.ResponseChallengeCategoriesData
import com.galralia.calories.data.model.bettertogether.initialranking.ResponseGetInitialRankingData
import com.galralia.calories.data.model.bettertogether.ranking.filter.ResponseListMetricDateData
import com.galralia.calories.ui.bettertogether.challenge.creation.campaign.mapper.AvailableCampaignsMapper
import com.galralia.calories.ui.bettertogether.challenge.creation.campaign.model.ResponseAvailableCampaignsViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.mapper.ChallengeImagesMapper
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.mapper.CreateUserChallengeMapper
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.mapper.CurrentChallengeImageMapper
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.ResponseChallengeImagesViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.ResponseCreateUserChallengeViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.ResponseCurrentChallengeImageViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.goal.mapper.ChallengeGoalsAndDatesMapper
import com.galralia.calories.ui.bettertogether.challenge.creation.goal.model.ResponseChallengeGoalsAndDatesViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.type.mapper.ChallengeTypesMapper
import com.galralia.calories.ui.bettertogether.challenge.creation.type.model.ResponseChallengeTypesViewData
import com.galralia.calories.ui.bettertogether.challenge.delete.mapper.DeleteChallengeMapper
import com.galralia.calories.ui.bettertogether.challenge.delete.model.ResponseDeleteChallengeViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.mapper.ChallengeDetailMapper
import com.galralia.calories.ui.bettertogether.challenge.detail.mapper.OrganizationChallengeSumMapper
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.ResponseChallengeDetailViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.organization.ResponseOrganizationChallengeSumViewData
import com.galralia.calories.ui.bettertogether.challenge.invite.mapper.ChallengeInviteMapper
import com.galralia.calories.ui.bettertogether.challenge.invite.mapper.InviteDismissAthleteMapper
import com.galralia.calories.ui.bettertogether.challenge.invite.model.ResponseChallengeInvitationListViewData
import com.galralia.calories.ui.bettertogether.challenge.invite.model.ResponseInviteDismissAthleteChallengeViewData
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.mapper.ChallengeLeaderboardMapper
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.model.ResponseChallengeLeaderboardViewData
import com.galralia.calories.ui.bettertogether.challenge.list.mapper.AthleteChallengesAndRewardsMapper
import com.galralia.calories.ui.bettertogether.challenge.list.mapper.ChallengeByCategoryMapper
import com.galralia.calories.ui.bettertogether.challenge.list.mapper.ChallengeCategoriesMapper
import com.galralia.calories.ui.bettertogether.challenge.list.model.ResponseAthleteChallengesAndRewardsViewData
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ResponseChallengeByCategoryViewData
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ResponseChallengeCategoriesViewData
import com.galralia.calories.ui.bettertogether.filter.mapper.MetricPeriodMapper
import com.galralia.calories.ui.bettertogether.filter.model.ResponseMetricPeriodViewData
import com.galralia.calories.ui.bettertogether.main.mapper.InitialRankingMapper
import com.galralia.calories.ui.bettertogether.main.model.initialranking.InitialRankingViewData

import javax.inject.Inject
import javax.inject.Singleton

/**
 * With javax.inject's Singleton scope, the injector creates one facade per injector, and the
 * constructor captures its seventeen mappers at that moment. Each captured mapper instance is then
 * reused by every caller for the facade's whole lifetime, whatever scope its own class declares.
 * Any state a mapper keeps between calls is therefore shared by all callers of the facade. Each
 * constructor property feeds exactly one override below, so adding an interface method means
 * adding both a constructor parameter and an override.
 */
@Singleton
class BetterTogetherMapperFacadeImpl @Inject constructor(
    private val initialRankingMapper: InitialRankingMapper,
    private val challengeDetailMapper: ChallengeDetailMapper,
    private val athleteChallengesAndRewardsMapper: AthleteChallengesAndRewardsMapper,
    private val challengeLeaderboardMapper: ChallengeLeaderboardMapper,
    private val challengeTypesMapper: ChallengeTypesMapper,
    private val availableCampaignsMapper: AvailableCampaignsMapper,
    private val challengeGoalsAndDatesMapper: ChallengeGoalsAndDatesMapper,
    private val metricPeriodMapper: MetricPeriodMapper,
    private val challengeImagesMapper: ChallengeImagesMapper,
    private val currentChallengeImageMapper: CurrentChallengeImageMapper,
    private val createUserChallengeMapper: CreateUserChallengeMapper,
    private val organizationChallengeSumMapper: OrganizationChallengeSumMapper,
    private val challengeInviteMapper: ChallengeInviteMapper,
    private val inviteDismissAthleteMapper: InviteDismissAthleteMapper,
    private val deleteChallengeMapper: DeleteChallengeMapper,
    private val challengeCategoriesMapper: ChallengeCategoriesMapper,
    private val challengeByCategoryMapper: ChallengeByCategoryMapper
) : BetterTogetherMapperFacade {
    override fun initialRankingExecuteMapper(baseResponse: BaseResponseData<ResponseGetInitialRankingData>): InitialRankingViewData {
        // Returns exactly what the mapper returns. Any null checks, failure handling or exceptions
        // come from the mapper, because the facade adds none of its own, and the same holds for
        // every override below.
        return initialRankingMapper.executeMapping(baseResponse)
    }
    override fun challengeDetailExecuteMapper(baseResponseData: BaseResponseData<ResponseChallengeDetailData>): ResponseChallengeDetailViewData {
        // The parameter name baseResponseData matches the interface declaration, so calls that use
        // named arguments through either type use the same name.
        return challengeDetailMapper.executeMapping(baseResponseData)
    }
    override fun athleteChallengesAndRewardsExecuteMapper(baseResponse: BaseResponseData<ResponseAthleteChallengesAndRewardsData>): ResponseAthleteChallengesAndRewardsViewData {
        // The combined challenges-and-rewards payload goes to one mapper in one call, so one call
        // yields the whole combined view object.
        return athleteChallengesAndRewardsMapper.executeMapping(baseResponse)
    }
    override fun challengeLeaderboardExecuteMapper(baseResponse: BaseResponseData<ResponseChallengeLeaderboardData>): ResponseChallengeLeaderboardViewData {
        // Hands the wrapper over unchanged, so any ordering or ranking in the result comes from
        // the mapper or the payload, not from this facade.
        return challengeLeaderboardMapper.executeMapping(baseResponse)
    }
    override fun createChallengeTypesExecuteMapper(baseResponse: BaseResponseData<ResponseChallengeTypesData>): ResponseChallengeTypesViewData{
        // The create prefix in the method name has no counterpart in the field it delegates to,
        // challengeTypesMapper. When tracing a call, follow the types, not the prefix.
        return challengeTypesMapper.executeMapping(baseResponse)
    }
    override fun athleteAvailableCampaignsExecuteMapper(baseResponse: BaseResponseData<ResponseAvailableCampaignsData>): ResponseAvailableCampaignsViewData{
        // Delegates to availableCampaignsMapper, whose name drops the athlete prefix that the
        // method name carries.
        return availableCampaignsMapper.executeMapping(baseResponse)
    }
    /**
     * The interface name lacks the ExecuteMapper suffix, so an override must keep this exact name.
     */
    override fun challengeGoalsAndDates(baseResponse: BaseResponseData<ResponseChallengeGoalsAndDatesData>): ResponseChallengeGoalsAndDatesViewData{
        // Like every other override, this only forwards. The unusual name adds no different
        // behaviour.
        return challengeGoalsAndDatesMapper.executeMapping(baseResponse)
    }
    override fun metricPeriodExecuteMapper(baseResponse: BaseResponseData<ResponseListMetricDateData>): ResponseMetricPeriodViewData{
        // MetricPeriodMapper is the only place here where the date-named payload becomes the
        // period-named view data.
        return metricPeriodMapper.executeMapping(baseResponse)
    }
    override fun challengeImagesExecuteMapper(baseResponse: BaseResponseData<ResponseChallengeImagesData>): ResponseChallengeImagesViewData{
        // Uses challengeImagesMapper for the image list, while the next override uses
        // currentChallengeImageMapper for a single image. Swapping the two fields would not
        // compile, because their payload types differ.
        return challengeImagesMapper.executeMapping(baseResponse)
    }
    override fun currentChallengeImageExecuteMapper(baseResponse: BaseResponseData<ResponseCurrentChallengeImageData>): ResponseCurrentChallengeImageViewData{
        return currentChallengeImageMapper.executeMapping(baseResponse)
    }
    override fun createUserChallengeExecuteMapper(baseResponse: BaseResponseData<ResponseCreateUserChallengeData>): ResponseCreateUserChallengeViewData{
        // Delegates to createUserChallengeMapper and returns its view data unchanged.
        return createUserChallengeMapper.executeMapping(baseResponse)
    }

    override fun getOrganizationChallengeSum(baseResponse: BaseResponseData<ResponseOrganizationChallengeSumData>): ResponseOrganizationChallengeSumViewData{
        // Only converts a wrapper the caller already holds. Loading the organization sum happens
        // elsewhere, before this method is called.
        return organizationChallengeSumMapper.executeMapping(baseResponse)
    }

    override fun getChallengeInvitationListMapper(baseResponse: BaseResponseData<ResponseChallengeInvitationListData>): ResponseChallengeInvitationListViewData {
        // The invitation list goes to ChallengeInviteMapper, while the invite or dismiss result
        // goes to InviteDismissAthleteMapper below. Despite the similar names, the two fields are
        // not interchangeable.
        return challengeInviteMapper.executeMapping(baseResponse)
    }

    override fun inviteDismissAthleteToChallengeMapper(baseResponseData: BaseResponseData<ResponseInviteDismissAthleteChallengeData>): ResponseInviteDismissAthleteChallengeViewData {
        // Invite and dismiss results share one mapper. This override cannot tell which action
        // produced the wrapper, so any difference has to come from the payload itself.
        return inviteDismissAthleteMapper.executeMapping(baseResponseData)
    }

    override fun deleteChallengeMapper(baseResponseData: BaseResponseData<ResponseDeleteChallengeData>): ResponseDeleteChallengeViewData {
        // Here the name refers to the constructor property of the same name, not to this method.
        // Kotlin resolves a name followed by a dot to the property, so the call reaches
        // DeleteChallengeMapper and does not recurse.
        return deleteChallengeMapper.executeMapping(baseResponseData)
    }
    override fun getChallengeCategoriesMapper(baseResponseData: BaseResponseData<ResponseChallengeCategoriesData>): ResponseChallengeCategoriesViewData {
        // The categories payload goes only to challengeCategoriesMapper.
        return challengeCategoriesMapper.executeMapping(baseResponseData)
    }
    override fun getChallengeByCategoryMapper(baseResponseData: BaseResponseData<ResponseChallengeByCategoryData>): ResponseChallengeByCategoryViewData {
        // The by-category payload goes only to challengeByCategoryMapper, whose type differs from
        // challengeCategoriesMapper's, so the compiler rejects any mix-up between these last two
        // overrides.
        return challengeByCategoryMapper.executeMapping(baseResponseData)
    }

}
