/*
 * Declares the one contract through which the bettertogether repository turns a server response
 * into view data. Each input is a BaseResponseData that wraps one challenge, ranking or filter
 * payload, and each result is the matching view-data type from the ui packages. A caller picks the
 * method by the payload type it holds and never touches the individual mappers behind it. The
 * methods share no state and need no call order, so each conversion stands alone.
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
import com.galralia.calories.ui.bettertogether.challenge.creation.campaign.model.ResponseAvailableCampaignsViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.ResponseChallengeImagesViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.ResponseCreateUserChallengeViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.ResponseCurrentChallengeImageViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.goal.model.ResponseChallengeGoalsAndDatesViewData
import com.galralia.calories.ui.bettertogether.challenge.creation.type.model.ResponseChallengeTypesViewData
import com.galralia.calories.ui.bettertogether.challenge.delete.model.ResponseDeleteChallengeViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.ResponseChallengeDetailViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.organization.ResponseOrganizationChallengeSumViewData
import com.galralia.calories.ui.bettertogether.challenge.invite.model.ResponseChallengeInvitationListViewData
import com.galralia.calories.ui.bettertogether.challenge.invite.model.ResponseInviteDismissAthleteChallengeViewData
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.model.ResponseChallengeLeaderboardViewData
import com.galralia.calories.ui.bettertogether.challenge.list.model.ResponseAthleteChallengesAndRewardsViewData
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ResponseChallengeByCategoryViewData
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ResponseChallengeCategoriesViewData
import com.galralia.calories.ui.bettertogether.filter.model.ResponseMetricPeriodViewData
import com.galralia.calories.ui.bettertogether.main.model.initialranking.InitialRankingViewData

/**
 * BetterTogetherMapperFacadeImpl implements these seventeen methods and forwards each one to its
 * own mapper. Adding a payload type here means adding a matching override and mapper there,
 * because a non-abstract class that leaves an interface member unimplemented does not compile.
 */
interface BetterTogetherMapperFacade {

     /**
      * Takes the payload from the initialranking data package and returns a type whose name does
      * not start with Response, unlike every other result declared here.
      */
     fun initialRankingExecuteMapper(baseResponse: BaseResponseData<ResponseGetInitialRankingData>): InitialRankingViewData
     /**
      * Only the challenge-detail payload goes through here. The other payload from the same detail
      * package, ResponseOrganizationChallengeSumData, has its own method further down, so the two
      * are never merged into one view object by this contract.
      */
     fun challengeDetailExecuteMapper(baseResponseData: BaseResponseData<ResponseChallengeDetailData>): ResponseChallengeDetailViewData
     /**
      * Takes one payload type that covers both challenges and rewards and returns one combined
      * view object, not two separate lists.
      */
     fun athleteChallengesAndRewardsExecuteMapper(baseResponse: BaseResponseData<ResponseAthleteChallengesAndRewardsData>): ResponseAthleteChallengesAndRewardsViewData
     /**
      * The leaderboard payload and its view data both sit in leaderboard packages, and no other
      * method here accepts that payload.
      */
     fun challengeLeaderboardExecuteMapper(baseResponse: BaseResponseData<ResponseChallengeLeaderboardData>): ResponseChallengeLeaderboardViewData
     /**
      * The create prefix appears only in this method name: neither the payload type nor the result
      * type carries it, and the implementation forwards to a mapper named ChallengeTypesMapper.
      */
     fun createChallengeTypesExecuteMapper(baseResponse: BaseResponseData<ResponseChallengeTypesData>): ResponseChallengeTypesViewData
     /**
      * The athlete prefix appears only in this method name, while the types it links are the
      * creation-package campaign payload and the campaign view data.
      */
     fun athleteAvailableCampaignsExecuteMapper(baseResponse: BaseResponseData<ResponseAvailableCampaignsData>): ResponseAvailableCampaignsViewData
     /**
      * Unlike its neighbours, this name has no ExecuteMapper suffix. Callers must use it exactly
      * as written, and renaming it here breaks the override in the implementation.
      */
     fun challengeGoalsAndDates(baseResponse: BaseResponseData<ResponseChallengeGoalsAndDatesData>): ResponseChallengeGoalsAndDatesViewData
     /**
      * Links ResponseListMetricDateData from the ranking filter data package to
      * ResponseMetricPeriodViewData from the ui filter package. The two type names differ (date
      * versus period), so a search for one name will not find the other.
      */
     fun metricPeriodExecuteMapper(baseResponse: BaseResponseData<ResponseListMetricDateData>): ResponseMetricPeriodViewData
     /**
      * Converts the image-list payload, while the next method converts the payload for a single
      * current image. The two use different types and must not be swapped.
      */
     fun challengeImagesExecuteMapper(baseResponse: BaseResponseData<ResponseChallengeImagesData>): ResponseChallengeImagesViewData
     fun currentChallengeImageExecuteMapper(baseResponse: BaseResponseData<ResponseCurrentChallengeImageData>): ResponseCurrentChallengeImageViewData
     /**
      * Takes the result payload of a user-created challenge. The request that produced it is not
      * part of this contract.
      */
     fun createUserChallengeExecuteMapper(baseResponse: BaseResponseData<ResponseCreateUserChallengeData>): ResponseCreateUserChallengeViewData
     /**
      * Despite the get prefix, this method only converts a wrapper the caller already holds.
      * Nothing in the contract fetches data.
      */
     fun getOrganizationChallengeSum(baseResponse: BaseResponseData<ResponseOrganizationChallengeSumData>): ResponseOrganizationChallengeSumViewData
     /**
      * Takes the invitation-list payload. The invite or dismiss action result uses a different
      * type and goes through the next method.
      */
     fun getChallengeInvitationListMapper(baseResponse: BaseResponseData<ResponseChallengeInvitationListData>): ResponseChallengeInvitationListViewData
     /**
      * Both the invite and the dismiss result arrive as ResponseInviteDismissAthleteChallengeData,
      * so one method covers both.
      */
     fun inviteDismissAthleteToChallengeMapper(baseResponseData: BaseResponseData<ResponseInviteDismissAthleteChallengeData>): ResponseInviteDismissAthleteChallengeViewData
     /**
      * This name is the same as the property in the implementation that holds
      * DeleteChallengeMapper, so renaming either one means checking that the call inside the
      * override still resolves to the property.
      */
     fun deleteChallengeMapper(baseResponseData: BaseResponseData<ResponseDeleteChallengeData>): ResponseDeleteChallengeViewData
     /**
      * Takes the categories payload from the list.category data package.
      */
     fun getChallengeCategoriesMapper(baseResponseData: BaseResponseData<ResponseChallengeCategoriesData>): ResponseChallengeCategoriesViewData
     /**
      * Takes the by-category payload from the same list.category package as the method above. The
      * payload and result types differ from those of the categories method, so the two methods
      * cannot stand in for each other.
      */
     fun getChallengeByCategoryMapper(baseResponseData: BaseResponseData<ResponseChallengeByCategoryData>): ResponseChallengeByCategoryViewData
}
