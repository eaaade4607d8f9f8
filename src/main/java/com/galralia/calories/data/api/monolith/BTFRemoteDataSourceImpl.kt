/*
 * Provides the implementation of BTFRemoteDataSource that the injection graph supplies. Each
 * member delegates to BTFApiService with the same body and returns the service's result unchanged.
 * There is no caching, mapping, retry or error handling here, so whatever apiService returns or
 * throws reaches the caller directly. The class holds no state beyond the read-only apiService
 * reference. Each override is a one-line pass-through, so the method order differs from the
 * interface without any effect.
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

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call

@Singleton
class BTFRemoteDataSourceImpl @Inject constructor(
    private val apiService: BTFApiService
) : BTFRemoteDataSource {

    /**
     * Returns the Call untouched and unexecuted. Running, enqueuing or cancelling it stays with
     * the caller, as does reading the HTTP response and handling its errors.
     */
    override fun genericCall(body: String): Call<String> {
        return apiService.genericCall(body)
    }

    /**
     * This override and the ones below all follow one pattern. Each passes the body reference it
     * received to the apiService member with the same name, or nearly the same name, and returns
     * that call's result as it is.
     */
    override suspend fun getMyReferred(body: GenericBodyRequest): BaseResponseData<ResponseReferredData> {
        return apiService.getMyReferred(body)
    }

    /**
     * The reply comes back as ResponseHabitList, the same type setRoutineHabits returns further
     * down.
     */
    override suspend fun getMyHabits(body: GenericBodyRequest): BaseResponseData<ResponseHabitList> {
        return apiService.getMyHabits(body)
    }

    /**
     * A failure thrown by apiService, for example a network or decoding exception, is not caught
     * here and surfaces in the calling coroutine.
     */
    override suspend fun checkMyHabit(body: GenericBodyRequest): BaseResponseData<ResponseManualHabitCheckData> {
        return apiService.checkMyHabit(body)
    }

    override suspend fun getRoutineHabits(body: GenericBodyRequest): BaseResponseData<ResponseRoutineHabitData> {
        return apiService.getRoutineHabits(body)
    }

    /**
     * The update reply reuses ResponseHabitList instead of a dedicated response type, unlike
     * getRoutineHabits above.
     */
    override suspend fun setRoutineHabits(body: GenericBodyRequest): BaseResponseData<ResponseHabitList> {
        return apiService.setRoutineHabits(body)
    }

    /**
     * Benefit list data comes from the betterbenefit model, not the home benefits model used by
     * getHomeBenefits.
     */
    override suspend fun getListServicesInsured(body: GenericBodyRequest): BaseResponseData<ResponseBenefitListData> {
        return apiService.getListServicesInsured(body)
    }

    override suspend fun getBetterMe(body: GenericBodyRequest): BaseResponseData<ResponseBetterMeData> {
        return apiService.getBetterMe(body)
    }

    override suspend fun getBetterMeDetail(body: GenericBodyRequest): BaseResponseData<ResponseBetterMeDetailData> {
        return apiService.getBetterMeDetail(body)
    }

    override suspend fun getBetterWorldUrl(body: GenericBodyRequest): BaseResponseData<ResponseBetterWorldUrlData> {
        return apiService.getBetterWorldUrl(body)
    }

    /**
     * getOnlyProfile and setShowInLeaderboard, below, both produce ResponseProfileData from the
     * service. Callers can read the profile out of either reply.
     */
    override suspend fun getOnlyProfile(body: GenericBodyRequest): BaseResponseData<ResponseProfileData> {
        return apiService.getOnlyProfile(body)
    }

    override suspend fun setShowInLeaderboard(body: GenericBodyRequest): BaseResponseData<ResponseProfileData> {
        return apiService.setShowInLeaderboard(body)
    }

    /**
     * Ranking data is fetched directly from the service with no local caching, so each call is a
     * fresh request.
     */
    override suspend fun getInitialRankingData(body: GenericBodyRequest): BaseResponseData<ResponseGetInitialRankingData> {
        return apiService.getInitialRankingData(body)
    }

    /**
     * The name is used exactly as declared on both sides; only the parameter wrapping differs.
     */
    override suspend fun getSetLeaveChallengeDetail(
        body: GenericBodyRequest
    ): BaseResponseData<ResponseChallengeDetailData> {
        return apiService.getSetLeaveChallengeDetail(body)
    }

    override suspend fun getAthleteChallengesAndRewards(
        body: GenericBodyRequest
    ): BaseResponseData<ResponseAthleteChallengesAndRewardsData> {
        return apiService.getAthleteChallengesAndRewards(body)
    }

    /**
     * Here the names differ: getChallengeLeaderboard delegates to
     * apiService.getChallengesLeaderboard, with a plural "Challenges". A search for the interface
     * name will not find the service method. Renaming either side must keep this mapping.
     */
    override suspend fun getChallengeLeaderboard(body: GenericBodyRequest): BaseResponseData<ResponseChallengeLeaderboardData> {
        return apiService.getChallengesLeaderboard(body)
    }

    override suspend fun getCreateChallengeTypes(body: GenericBodyRequest): BaseResponseData<ResponseChallengeTypesData> {
        return apiService.getCreateChallengeTypes(body)
    }

    /**
     * Campaign availability is forwarded unchanged, together with the other creation-related
     * lookups around it.
     */
    override suspend fun getAthleteAvailableCampaigns(body: GenericBodyRequest): BaseResponseData<ResponseAvailableCampaignsData> {
        return apiService.getAthleteAvailableCampaigns(body)
    }

    override suspend fun getChallengeGoalsAndDates(body: GenericBodyRequest): BaseResponseData<ResponseChallengeGoalsAndDatesData> {
        return apiService.getChallengeGoalsAndDates(body)
    }

    /**
     * Metric period filter data is returned with no transformation. Any date handling happens in
     * the caller.
     */
    override suspend fun getMetricPeriodData(body: GenericBodyRequest): BaseResponseData<ResponseListMetricDateData> {
        return apiService.getMetricPeriodData(body)
    }

    /**
     * The login body keeps its own type all the way to apiService.loginUser. It is never converted
     * into a GenericBodyRequest.
     */
    override suspend fun loginUser(body: NoRequiredUserLoggedInBodyRequest): BaseResponseData<AuthUserData> {
        return apiService.loginUser(body)
    }

    override suspend fun getMyMedals(body: GenericBodyRequest): BaseResponseData<ResponseMyMedalsData> {
        return apiService.getMyMedals(body)
    }

    /**
     * getChallengeImages returns the image choices and getCurrentChallengeImage, below, returns
     * the current image. They are two independent calls with separate response models.
     */
    override suspend fun getChallengeImages(body: GenericBodyRequest): BaseResponseData<ResponseChallengeImagesData> {
        return apiService.getChallengeImages(body)
    }

    override suspend fun getCurrentChallengeImage(body: GenericBodyRequest): BaseResponseData<ResponseCurrentChallengeImageData> {
        return apiService.getCurrentChallengeImage(body)
    }

    /**
     * Creation is a single pass-through. Any checks on the body must happen before this call,
     * because none are made here.
     */
    override suspend fun createUserChallenge(body: GenericBodyRequest): BaseResponseData<ResponseCreateUserChallengeData> {
        return apiService.createUserChallenge(body)
    }

    override suspend fun getAthleteProfile(body: GenericBodyRequest): BaseResponseData<ResponseAthleteProfileData> {
        return apiService.getAthleteProfile(body)
    }

    /**
     * The init config request goes through the same GenericBodyRequest path as the feature calls.
     */
    override suspend fun getInitConfig(body: GenericBodyRequest): BaseResponseData<ResponseInitConfigData> {
        return apiService.getInitConfig(body)
    }

    override suspend fun getDailyActivity(body: GenericBodyRequest): BaseResponseData<ResponseDailyActivityData> {
        return apiService.getDailyActivity(body)
    }

    /**
     * getHomeBenefits returns the home ResponseBenefitData, separate from the insured services
     * list above.
     */
    override suspend fun getHomeBenefits(body: GenericBodyRequest): BaseResponseData<ResponseBenefitData> {
        return apiService.getHomeBenefits(body)
    }

    override suspend fun getBtcCoverage(body: GenericBodyRequest): BaseResponseData<ResponseBtcCoverageData> {
        return apiService.getBtcCoverage(body)
    }

    override suspend fun getOrganizationChallengeSum(body: GenericBodyRequest): BaseResponseData<ResponseOrganizationChallengeSumData> {
        return apiService.getOrganizationChallengeSum(body)
    }

    /**
     * getChallengeInvitationList lists invitations. inviteDismissAthleteToChallenge, below, sends
     * one invite or dismiss action and has its own response model.
     */
    override suspend fun getChallengeInvitationList(body: GenericBodyRequest): BaseResponseData<ResponseChallengeInvitationListData> {
        return apiService.getChallengeInvitationList(body)
    }

    override suspend fun inviteDismissAthleteToChallenge(body: GenericBodyRequest): BaseResponseData<ResponseInviteDismissAthleteChallengeData> {
        return apiService.inviteDismissAthleteToChallenge(body)
    }

    /**
     * Deletion returns ResponseDeleteChallengeData straight from the service. Whatever the caller
     * needs to refresh afterwards is up to the caller.
     */
    override suspend fun deleteChallenge(body: GenericBodyRequest): BaseResponseData<ResponseDeleteChallengeData> {
        return apiService.deleteChallenge(body)
    }


    /**
     * The category list and the per-category challenges, below, are separate service calls with
     * separate models.
     */
    override suspend fun getChallengeCategories(body: GenericBodyRequest): BaseResponseData<ResponseChallengeCategoriesData> {
        return apiService.getChallengeCategories(body)
    }

    override suspend fun getChallengeByCategory(body: GenericBodyRequest): BaseResponseData<ResponseChallengeByCategoryData> {
        return apiService.getChallengeByCategory(body)
    }

    /**
     * Home challenges use ResponseChallengesData from the home package. This is not the same type
     * as the challenge list models used by getAthleteChallengesAndRewards.
     */
    override suspend fun getHomeChallenges(body: GenericBodyRequest): BaseResponseData<ResponseChallengesData> {
        return apiService.getHomeChallenges(body)
    }

    override suspend fun getHomeBanners(body: GenericBodyRequest): BaseResponseData<ResponseBannersData> {
        return apiService.getHomeBanners(body)
    }

    /**
     * My progress data comes from the betterme package and is returned as is, like the other
     * members.
     */
    override suspend fun getMyProgress(body: GenericBodyRequest): BaseResponseData<ResponseMyProgressData> {
        return apiService.getMyProgress(body)
    }


}
