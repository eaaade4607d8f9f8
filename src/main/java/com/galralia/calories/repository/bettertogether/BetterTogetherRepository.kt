/*
 * Defines the data contract behind the challenge, campaign, ranking and leaderboard features,
 * where every operation returns a Flow that callers collect instead of a direct value. Apart from
 * the preferences stream, each call takes a GenericBodyRequest as its request payload. Single
 * responses arrive wrapped in Resource, while the challenges-by-category list and the two athlete
 * lists arrive as PagingData, which the Paging library loads page by page as they are consumed.
 * The interface itself imposes no call order; building and sending requests is left to
 * implementations.
 */
package com.galralia.calories.repository.bettertogether

import androidx.paging.PagingData

import com.galralia.calories.common.datastore.UserPreferences
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.creation.campaign.model.ResponseAvailableCampaignsViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.ResponseChallengeImagesViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.ResponseCreateUserChallengeViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.ResponseCurrentChallengeImageViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.goal.model.ResponseChallengeGoalsAndDatesViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.type.model.ResponseChallengeTypesViewData
import com.galralia.calories.ui.bettertogether.challenge.delete.model.ResponseDeleteChallengeViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.MainChallengeDetailViewData
import com.galralia.calories.ui.bettertogether.challenge.invite.model.AthleteViewData
import com.galralia.calories.ui.bettertogether.challenge.invite.model.PaginationInfoViewData
import com.galralia.calories.ui.bettertogether.challenge.invite.model.ResponseInviteDismissAthleteChallengeViewData
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.model.ResponseChallengeLeaderboardViewData
import com.galralia.calories.ui.bettertogether.challenge.list.model.ResponseAthleteChallengesAndRewardsViewData
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ChallengeByCategoryViewData
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ResponseChallengeCategoriesViewData
import com.galralia.calories.ui.bettertogether.filter.model.ResponseMetricPeriodViewData
import com.galralia.calories.ui.bettertogether.main.model.initialranking.InitialRankingViewData

import kotlin.Pair

import kotlinx.coroutines.flow.Flow

interface BetterTogetherRepository {
    /**
     * Takes no request body and yields the stored UserPreferences as a bare Flow, without the
     * Resource wrapper the single-result calls use.
     */
    fun getUserDataForRequest(): Flow<UserPreferences>
    fun getMetricsLeaderboard(body: GenericBodyRequest): Flow<Resource<ResponseMetricPeriodViewData>>
    fun getAthleteAvailableCampaigns(body: GenericBodyRequest):Flow<Resource<ResponseAvailableCampaignsViewData>>
    fun getAthleteChallengesAndRewards(body: GenericBodyRequest): Flow<Resource<ResponseAthleteChallengesAndRewardsViewData>>
    /**
     * The body parameter is named progress here but has the same GenericBodyRequest type as
     * elsewhere; typeFilter travels beside it as a separate argument.
     */
    fun getChallengeCategories(
        progress: GenericBodyRequest,
        typeFilter: String
    ) : Flow<Resource<ResponseChallengeCategoriesViewData>>
    /**
     * Returns a paged stream instead of a Resource, so load failures surface through PagingData
     * load states; isChallengeGroup, typeFilter and categoryId are passed beside the body.
     */
    fun getChallengesByCategory(
        body: GenericBodyRequest,
        isChallengeGroup: Boolean ,typeFilter: String, categoryId: Int ) : Flow<PagingData<ChallengeByCategoryViewData>>

    fun getChallengeDetail(body: GenericBodyRequest): Flow<Resource<MainChallengeDetailViewData>>
    fun getCreateChallengeTypes(body: GenericBodyRequest): Flow<Resource<ResponseChallengeTypesViewData>>
    fun getChallengeGoalsAndDates(body: GenericBodyRequest): Flow<Resource<ResponseChallengeGoalsAndDatesViewData>>
    fun getCurrentChallengeImage(body: GenericBodyRequest): Flow<Resource<ResponseCurrentChallengeImageViewData>>
    fun getChallengeImages(body: GenericBodyRequest): Flow<Resource<ResponseChallengeImagesViewData>>
    fun manageUserChallenge(body: GenericBodyRequest): Flow<Resource<ResponseCreateUserChallengeViewData>>
    fun getInitialRanking(body: GenericBodyRequest): Flow<Resource<InitialRankingViewData>>

    /**
     * Each paged item pairs an athlete with PaginationInfoViewData, and getChallengeInvitationList
     * yields items of the same shape.
     */
    fun getAthletesInChallenge(body: GenericBodyRequest): Flow<PagingData<Pair<AthleteViewData, PaginationInfoViewData>>>
    fun getChallengeInvitationList(body: GenericBodyRequest): Flow<PagingData<Pair<AthleteViewData, PaginationInfoViewData>>>
    fun inviteDismissAthleteToChallenge(body: GenericBodyRequest):Flow<Resource<ResponseInviteDismissAthleteChallengeViewData>>
    /**
     * Returns MainChallengeDetailViewData, the same type as getChallengeDetail and
     * setChallengeDetail.
     */
    fun leaveChallenge(body:GenericBodyRequest):Flow<Resource<MainChallengeDetailViewData>>
    fun deleteChallenge(body:GenericBodyRequest):Flow<Resource<ResponseDeleteChallengeViewData>>
    fun setChallengeDetail(body:GenericBodyRequest):Flow<Resource<MainChallengeDetailViewData>>
    fun getChallengeLeaderboard(body:GenericBodyRequest):Flow<Resource<ResponseChallengeLeaderboardViewData>>
}
