/*
 * Defines the contract for talking to the remote backend: each member takes a request body and
 * returns the server's reply, decoded into a typed model. Every suspending member wraps its
 * payload in BaseResponseData, with a feature-specific response type for home, profile,
 * challenges, rankings, habits and login. Callers build a GenericBodyRequest, or a
 * NoRequiredUserLoggedInBodyRequest for login, and await the result from a coroutine.
 * BTFRemoteDataSourceImpl meets the contract by forwarding each call to BTFApiService. genericCall
 * is the one member that breaks this shape: it works on raw strings and returns a Retrofit Call
 * instead of suspending.
 */
package com.galralia.calories.data.api.monolith

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.ResponseReferredData
import com.galralia.calories.data.model.betterbenefit.ResponseBenefitListData
import com.galralia.calories.data.model.betterme.ResponseBetterMeData
import com.galralia.calories.data.model.betterme.detail.ResponseBetterMeDetailData
import com.galralia.calories.data.model.betterme.medals.ResponseMyMedalsData
import com.galralia.calories.data.model.betterme.myprogress.ResponseMyProgressData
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
import com.galralia.calories.data.model.betterworld.ResponseBetterWorldUrlData
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.model.body.NoRequiredUserLoggedInBodyRequest
import com.galralia.calories.data.model.home.athleteprofile.ResponseAthleteProfileData
import com.galralia.calories.data.model.home.banner.ResponseBannersData
import com.galralia.calories.data.model.home.benefits.ResponseBenefitData
import com.galralia.calories.data.model.home.btccoverage.ResponseBtcCoverageData
import com.galralia.calories.data.model.home.challenges.ResponseChallengesData
import com.galralia.calories.data.model.home.dailyactivity.ResponseDailyActivityData
import com.galralia.calories.data.model.init.ResponseInitConfigData
import com.galralia.calories.data.model.login.AuthUserData
import com.galralia.calories.data.model.manualhabit.ResponseHabitList
import com.galralia.calories.data.model.manualhabit.ResponseManualHabitCheckData
import com.galralia.calories.data.model.manualhabit.ResponseRoutineHabitData
import com.galralia.calories.data.model.profile.ResponseProfileData

import retrofit2.Call
import retrofit2.http.Body

/**
 * genericCall is the only member that can be called outside a coroutine. Every other member is a
 * suspend function and must be invoked from a coroutine or from another suspend function.
 */
interface BTFRemoteDataSource {

    /**
     * This member does not suspend and does no network work when called. The returned Call runs
     * only when the caller executes or enqueues it. A Retrofit Call can be run once, so a retry
     * needs clone(). The body and the reply are plain strings, so any encoding or parsing is left
     * to the caller.
     */
    fun genericCall(@Body body: String): Call<String>

    suspend fun getInitConfig(@Body body: GenericBodyRequest): BaseResponseData<ResponseInitConfigData>

    suspend fun getHomeBanners(@Body body: GenericBodyRequest): BaseResponseData<ResponseBannersData>

    suspend fun getHomeBenefits(@Body body: GenericBodyRequest): BaseResponseData<ResponseBenefitData>

    suspend fun getHomeChallenges(@Body body: GenericBodyRequest): BaseResponseData<ResponseChallengesData>

    suspend fun getDailyActivity(@Body body: GenericBodyRequest): BaseResponseData<ResponseDailyActivityData>

    suspend fun getMyProgress(@Body body: GenericBodyRequest): BaseResponseData<ResponseMyProgressData>

    /**
     * getOnlyProfile and setShowInLeaderboard both return ResponseProfileData. A change to that
     * model therefore affects the plain profile read and the leaderboard setting alike.
     */
    suspend fun getOnlyProfile(@Body body: GenericBodyRequest): BaseResponseData<ResponseProfileData>

    suspend fun getMyReferred(@Body body: GenericBodyRequest): BaseResponseData<ResponseReferredData>

    suspend fun getAthleteProfile(@Body body: GenericBodyRequest): BaseResponseData<ResponseAthleteProfileData>

    /**
     * The result is typed with the betterbenefit model ResponseBenefitListData. This is a
     * different type from the home ResponseBenefitData returned by getHomeBenefits, so changing
     * one leaves the other as it is.
     */
    suspend fun getListServicesInsured(@Body body: GenericBodyRequest): BaseResponseData<ResponseBenefitListData>

    suspend fun getAthleteAvailableCampaigns(@Body body: GenericBodyRequest): BaseResponseData<ResponseAvailableCampaignsData>

    /**
     * loginUser is the only member whose body is NoRequiredUserLoggedInBodyRequest; every other
     * suspend member takes GenericBodyRequest. A field added only to GenericBodyRequest therefore
     * never reaches the login request.
     */
    suspend fun loginUser(@Body body: NoRequiredUserLoggedInBodyRequest): BaseResponseData<AuthUserData>

    suspend fun getSetLeaveChallengeDetail(@Body body: GenericBodyRequest): BaseResponseData<ResponseChallengeDetailData>

    suspend fun getAthleteChallengesAndRewards(@Body body: GenericBodyRequest): BaseResponseData<ResponseAthleteChallengesAndRewardsData>

    suspend fun deleteChallenge(@Body body: GenericBodyRequest): BaseResponseData<ResponseDeleteChallengeData>

    suspend fun getChallengeLeaderboard(@Body body: GenericBodyRequest): BaseResponseData<ResponseChallengeLeaderboardData>

    suspend fun getOrganizationChallengeSum(@Body body: GenericBodyRequest): BaseResponseData<ResponseOrganizationChallengeSumData>

    suspend fun getChallengeInvitationList(@Body body: GenericBodyRequest): BaseResponseData<ResponseChallengeInvitationListData>

    suspend fun inviteDismissAthleteToChallenge(@Body body: GenericBodyRequest): BaseResponseData<ResponseInviteDismissAthleteChallengeData>

    /**
     * getChallengeGoalsAndDates, createUserChallenge, getCreateChallengeTypes,
     * getCurrentChallengeImage, getChallengeImages and getAthleteAvailableCampaigns all return
     * models from the challenge creation package. Each one is a separate round trip with its own
     * body.
     */
    suspend fun getChallengeGoalsAndDates(@Body body: GenericBodyRequest): BaseResponseData<ResponseChallengeGoalsAndDatesData>

    suspend fun createUserChallenge(@Body body: GenericBodyRequest): BaseResponseData<ResponseCreateUserChallengeData>

    suspend fun getCreateChallengeTypes(@Body body: GenericBodyRequest): BaseResponseData<ResponseChallengeTypesData>

    suspend fun getCurrentChallengeImage(@Body body: GenericBodyRequest): BaseResponseData<ResponseCurrentChallengeImageData>

    suspend fun getChallengeImages(@Body body: GenericBodyRequest): BaseResponseData<ResponseChallengeImagesData>

    /**
     * Categories and the challenges inside a category come back as two separate models. A caller
     * that needs both must make both calls.
     */
    suspend fun getChallengeCategories(@Body body: GenericBodyRequest): BaseResponseData<ResponseChallengeCategoriesData>

    suspend fun getChallengeByCategory(@Body body: GenericBodyRequest): BaseResponseData<ResponseChallengeByCategoryData>

    suspend fun getMyMedals(@Body body: GenericBodyRequest): BaseResponseData<ResponseMyMedalsData>

    suspend fun getBtcCoverage(@Body body: GenericBodyRequest): BaseResponseData<ResponseBtcCoverageData>

    suspend fun getBetterMe(@Body body: GenericBodyRequest): BaseResponseData<ResponseBetterMeData>

    suspend fun getBetterMeDetail(@Body body: GenericBodyRequest): BaseResponseData<ResponseBetterMeDetailData>

    suspend fun getBetterWorldUrl(@Body body: GenericBodyRequest): BaseResponseData<ResponseBetterWorldUrlData>

    suspend fun setShowInLeaderboard(@Body body: GenericBodyRequest): BaseResponseData<ResponseProfileData>

    /**
     * The initial ranking data and the metric and period filter list (getMetricPeriodData) use
     * separate response types from different packages.
     */
    suspend fun getInitialRankingData(@Body body: GenericBodyRequest): BaseResponseData<ResponseGetInitialRankingData>

    suspend fun getMetricPeriodData(@Body body: GenericBodyRequest): BaseResponseData<ResponseListMetricDateData>

    /**
     * getMyHabits and setRoutineHabits both decode to ResponseHabitList, so the reply to the
     * update has the same shape as the habit read.
     */
    suspend fun getMyHabits(@Body body: GenericBodyRequest): BaseResponseData<ResponseHabitList>

    /**
     * Checking a habit returns its own ResponseManualHabitCheckData rather than the habit list.
     */
    suspend fun checkMyHabit(@Body body: GenericBodyRequest): BaseResponseData<ResponseManualHabitCheckData>

    suspend fun getRoutineHabits(@Body body: GenericBodyRequest): BaseResponseData<ResponseRoutineHabitData>

    suspend fun setRoutineHabits(@Body body: GenericBodyRequest): BaseResponseData<ResponseHabitList>

}
