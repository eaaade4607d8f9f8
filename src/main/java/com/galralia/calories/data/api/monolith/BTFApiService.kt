/*
 * Declares a Retrofit service in which every method sends an HTTP POST to the relative path ".".
 * All calls therefore go to the same address, derived from the configured base URL, and differ
 * only in the request body and in the class the reply is parsed into. Each suspend method sends a
 * GenericBodyRequest, except loginUser, which sends NoRequiredUserLoggedInBodyRequest, and returns
 * a BaseResponseData wrapping a method-specific payload type. genericCall is the one non-suspend
 * entry point: it sends a raw String and returns a Call for the caller to run. Retrofit builds the
 * implementation at runtime and the interface holds no state.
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
import retrofit2.http.POST

/**
 * Path and body type are shared, so nothing in the request shape ties a method to an operation.
 * The caller must put into the body the operation whose reply matches the method's payload type;
 * otherwise the converter parses the reply into the wrong class. Retrofit resolves "." against the
 * base URL, so when that URL ends in a slash the request targets the base itself.
 */
interface BTFApiService {

    /**
     * This and every other suspend method here returns the body type directly. A non-2xx status
     * therefore surfaces as a thrown HttpException and a network failure as an IOException, so
     * callers must catch rather than read a status code.
     */
    @POST(".")
    suspend fun getAthleteProfile(
        @Body body: GenericBodyRequest
    ): BaseResponseData<ResponseAthleteProfileData>

    /**
     * Shares the ResponseProfileData payload type with setShowInLeaderboard, so a change to that
     * class alters how both replies are parsed.
     */
    @POST(".")
    suspend fun getOnlyProfile(
        @Body body: GenericBodyRequest
    ): BaseResponseData<ResponseProfileData>

    @POST(".")
    suspend fun getHomeBenefits(
        @Body body: GenericBodyRequest
    ): BaseResponseData<ResponseBenefitData>

    @POST(".")
    suspend fun getHomeBanners(
        @Body body: GenericBodyRequest
    ): BaseResponseData<ResponseBannersData>

    @POST(".")
    suspend fun getHomeChallenges(
        @Body body: GenericBodyRequest
    ): BaseResponseData<ResponseChallengesData>

    /**
     * Not suspend: the returned Call does nothing until execute or enqueue runs it. It can run
     * only once, so use clone to repeat it. A non-2xx status does not throw here; the Response
     * reports it instead. Both body and reply are plain Strings, so the Retrofit instance needs a
     * converter that can write and read String.
     */
    @POST(".")
    fun genericCall(@retrofit2.http.Body body: String): Call<String>

    /**
     * The only method whose body type is NoRequiredUserLoggedInBodyRequest; every other method
     * takes GenericBodyRequest.
     */
    @POST(".")
    suspend fun loginUser(@Body body: NoRequiredUserLoggedInBodyRequest): BaseResponseData<AuthUserData>

    @POST(".")
    suspend fun getDailyActivity(@Body body: GenericBodyRequest): BaseResponseData<ResponseDailyActivityData>

    @POST(".")
    suspend fun getMyProgress(@Body body: GenericBodyRequest): BaseResponseData<ResponseMyProgressData>

    /**
     * Returns ResponseRoutineHabitData, a different payload type from getMyHabits and
     * setRoutineHabits, which both use ResponseHabitList.
     */
    @POST(".")
    suspend fun getRoutineHabits(@Body body : GenericBodyRequest) : BaseResponseData<ResponseRoutineHabitData>

    @POST(".")
    suspend fun getInitConfig(@Body body: GenericBodyRequest): BaseResponseData<ResponseInitConfigData>

    /**
     * Parsed into the same ResponseHabitList class as getMyHabits, so both replies must fit that
     * one shape.
     */
    @POST(".")
    suspend fun setRoutineHabits(@Body body: GenericBodyRequest): BaseResponseData<ResponseHabitList>

    @POST(".")
    suspend fun getBetterWorldUrl(@Body body: GenericBodyRequest): BaseResponseData<ResponseBetterWorldUrlData>

    @POST(".")
    suspend fun getMyHabits(@Body body: GenericBodyRequest): BaseResponseData<ResponseHabitList>

    @POST(".")
    suspend fun checkMyHabit(@Body body: GenericBodyRequest): BaseResponseData<ResponseManualHabitCheckData>

    @POST(".")
    suspend fun getListServicesInsured(@Body body: GenericBodyRequest) : BaseResponseData<ResponseBenefitListData>

    @POST(".")
    suspend fun getMyMedals(@Body body: GenericBodyRequest): BaseResponseData<ResponseMyMedalsData>

    @POST(".")
    suspend fun getMyReferred(@Body body: GenericBodyRequest): BaseResponseData<ResponseReferredData>

    @POST(".")
    suspend fun getBtcCoverage(@Body body: GenericBodyRequest): BaseResponseData<ResponseBtcCoverageData>

    @POST(".")
    suspend fun getBetterMe(@Body body: GenericBodyRequest): BaseResponseData<ResponseBetterMeData>

    @POST(".")
    suspend fun getBetterMeDetail(@Body body: GenericBodyRequest): BaseResponseData<ResponseBetterMeDetailData>

    @POST(".")
    suspend fun getChallengeCategories(@Body body: GenericBodyRequest): BaseResponseData<ResponseChallengeCategoriesData>

    @POST(".")
    suspend fun getChallengeByCategory(@Body body: GenericBodyRequest): BaseResponseData<ResponseChallengeByCategoryData>

    @POST(".")
    suspend fun getCreateChallengeTypes(@Body body: GenericBodyRequest): BaseResponseData<ResponseChallengeTypesData>

    @POST(".")
    suspend fun createUserChallenge(@Body body: GenericBodyRequest): BaseResponseData<ResponseCreateUserChallengeData>

    @POST(".")
    suspend fun deleteChallenge(@Body body: GenericBodyRequest): BaseResponseData<ResponseDeleteChallengeData>

    @POST(".")
    suspend fun getAthleteAvailableCampaigns(@Body body: GenericBodyRequest): BaseResponseData<ResponseAvailableCampaignsData>

    @POST(".")
    suspend fun getChallengeImages(@Body body: GenericBodyRequest): BaseResponseData<ResponseChallengeImagesData>

    @POST(".")
    suspend fun getChallengeGoalsAndDates(@Body body: GenericBodyRequest): BaseResponseData<ResponseChallengeGoalsAndDatesData>

    @POST(".")
    suspend fun getCurrentChallengeImage(@Body body: GenericBodyRequest): BaseResponseData<ResponseCurrentChallengeImageData>

    @POST(".")
    suspend fun getChallengesLeaderboard(@Body body: GenericBodyRequest): BaseResponseData<ResponseChallengeLeaderboardData>

    @POST(".")
    suspend fun getChallengeInvitationList(@Body body: GenericBodyRequest): BaseResponseData<ResponseChallengeInvitationListData>

    /**
     * The name covers more than one action, yet there is a single method and reply type. Since
     * path and types are identical, which action runs depends only on what the body carries.
     */
    @POST(".")
    suspend fun getSetLeaveChallengeDetail(@Body body: GenericBodyRequest):BaseResponseData<ResponseChallengeDetailData>

    /**
     * Handles both directions its name gives with one reply type. The body alone decides whether
     * an athlete is invited or dismissed.
     */
    @POST(".")
    suspend fun inviteDismissAthleteToChallenge(@Body body: GenericBodyRequest): BaseResponseData<ResponseInviteDismissAthleteChallengeData>

    @POST(".")
    suspend fun getAthleteChallengesAndRewards(@Body body: GenericBodyRequest) : BaseResponseData<ResponseAthleteChallengesAndRewardsData>

    @POST(".")
    suspend fun getOrganizationChallengeSum(@Body body: GenericBodyRequest): BaseResponseData<ResponseOrganizationChallengeSumData>

    /**
     * Replies with ResponseProfileData, the same payload type as getOnlyProfile, although this
     * call sets a value rather than only reading one.
     */
    @POST(".")
    suspend fun setShowInLeaderboard(@Body body: GenericBodyRequest): BaseResponseData<ResponseProfileData>

    @POST(".")
    suspend fun getMetricPeriodData(@Body body: GenericBodyRequest): BaseResponseData<ResponseListMetricDateData>

    /**
     * Like the rest, it declares no headers or query parameters of its own. Anything sent outside
     * the body, such as authentication, must be added by the Retrofit or OkHttp setup, for example
     * an interceptor.
     */
    @POST(".")
    suspend fun getInitialRankingData(@Body body: GenericBodyRequest): BaseResponseData<ResponseGetInitialRankingData>
}
