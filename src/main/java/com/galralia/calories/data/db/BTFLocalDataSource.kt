/*
 * Declares the local persistence contract behind the app's screens. It covers cached view data for
 * init config, challenges, rewards, home cards, Better Me, habits and referrals; paging keys and a
 * paging source for challenges by category; and preference-style values for the user, onboarding
 * and modals. Writes are suspend functions, and reads return a Flow, or a PagingSource for paged
 * challenges, so callers collect values instead of taking a one-off snapshot. Most sections pair
 * an insert and a deleteAndInsert with a getter, all using the same view-data type. Two closing
 * methods clear the database side and the preference side separately.
 */
package com.galralia.calories.data.db

import androidx.paging.PagingSource
import com.galralia.calories.common.activity.inviteandwin.model.ReferredViewData
import com.galralia.calories.common.datastore.ModalPreferences
import com.galralia.calories.common.datastore.OnboardingStatusPreferences
import com.galralia.calories.common.datastore.UserPreferences
import com.galralia.calories.ui.betterbenefits.model.BenefitDetailViewData
import com.galralia.calories.ui.betterbenefits.model.BetterBenefitsViewData
import com.galralia.calories.ui.betterme.model.BetterMeViewData
import com.galralia.calories.ui.betterme.mymedals.model.ResponseMyMedalsViewData
import com.galralia.calories.ui.betterme.myprogress.model.ResponseMyProgressViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.MainChallengeDetailViewData
import com.galralia.calories.ui.bettertogether.challenge.list.model.ResponseAthleteChallengesAndRewardsViewData
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ChallengeByCategoryViewData
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ResponseChallengeCategoriesViewData
import com.galralia.calories.ui.bettertogether.filter.model.ResponseMetricPeriodViewData
import com.galralia.calories.ui.bettertogether.main.model.initialranking.InitialRankingViewData
import com.galralia.calories.ui.home.model.athleteprofile.ResponseAthleteProfileViewData
import com.galralia.calories.ui.home.model.banners.ResponseBannersViewData
import com.galralia.calories.ui.home.model.benefits.ResponseBenefitViewData
import com.galralia.calories.ui.home.model.btccoverage.ResponseBtcCoverageViewData
import com.galralia.calories.ui.home.model.challenges.ResponseChallengesViewData
import com.galralia.calories.ui.home.model.dailyactivity.ResponseDailyActivityViewData
import com.galralia.calories.ui.init.model.ResponseInitConfigViewData
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.model.MyHabitsViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.SelectHabitViewData
import com.galralia.calories.utils.remotekey.model.RemoteChallengeByCategoryKeyData
import com.galralia.calories.utils.remotekey.model.RemoteKeyData
import kotlinx.coroutines.flow.Flow

interface BTFLocalDataSource {
    // --------------------------------- Init Config ----------------------------------------------
    suspend fun insertInitConfigViewData(responseInitConfigViewData: ResponseInitConfigViewData)
    /**
     * Takes the same argument as insertInitConfigViewData. This insert/deleteAndInsert pair
     * repeats in most sections, so changing one view-data type usually touches both writers and
     * the getter.
     */
    suspend fun deleteAndInsertInitConfigViewData(responseInitConfigViewData: ResponseInitConfigViewData)
    /**
     * The element type is nullable, so a null emission is possible here. Four getters are nullable
     * (this one, initial ranking and both remote keys), and the rest declare non-null Flows.
     */
    fun getInitConfigViewData(): Flow<ResponseInitConfigViewData?>
    // --------------------------------- Initial Ranking ------------------------------------------
    suspend fun deleteAndInsertInitialRanking(initialRankingViewData: InitialRankingViewData)
    /**
     * Initial ranking declares a deleteAndInsert writer but no plain insert, as do challenge
     * detail, athlete challenge reward and better benefits.
     */
    fun getInitialRanking(): Flow<InitialRankingViewData?>
    // --------------------------------- Challenge Detail -----------------------------------------
    suspend fun deleteAndInsertChallengeDetail(mainChallengeDetailViewData: MainChallengeDetailViewData)
    /**
     * The element type is non-null, so an implementation has no null value to emit when nothing is
     * stored.
     */
    fun getChallengeDetail(): Flow<MainChallengeDetailViewData>
    // --------------------------------- Challenge Categories -------------------------------------
    suspend fun insertChallengeCategories(responseChallengeCategoriesViewData: ResponseChallengeCategoriesViewData)
    /**
     * Takes a state string that insertChallengeCategories lacks, and the getter below also takes
     * state, so a caller passes matching values to both.
     */
    suspend fun deleteAndInsertChallengeCategories(responseChallengeCategoriesViewData: ResponseChallengeCategoriesViewData, state: String)
    fun getChallengeCategories(state: String): Flow<ResponseChallengeCategoriesViewData>
    // --------------------------------- Remote Key -----------------------------------------------
    fun getRemoteKey(endpointName: String): Flow<RemoteKeyData?>
    /**
     * Stored per endpointName, and deleteRemoteKey takes the same name. The getter's nullable type
     * allows for an endpoint that has no key.
     */
    suspend fun insertOrReplaceRemoteKey(remoteKey: RemoteKeyData)
    suspend fun deleteRemoteKey(endpointName: String)
    // --------------------------------- Challenges By Category -----------------------------------
    suspend fun deleteChallengeByCategory(isChallengeGroup: Boolean, state: String, categoryIdentifier: Int)
    /**
     * Takes only the list, while the delete and the paging source take the isChallengeGroup, state
     * and categoryIdentifier triple.
     */
    suspend fun insertChallengeByCategory(challengesByCategory: List<ChallengeByCategoryViewData>)
    /**
     * Pages are keyed by Int. A Paging 3 source cannot be reused after invalidation, so a pager's
     * factory should call this for each new source rather than caching one.
     */
    fun getChallengeByCategoryPagingSource(
        isChallengeGroup: Boolean,
        state: String,
        categoryIdentifier: Int
    ): PagingSource<Int, ChallengeByCategoryViewData>
    // --------------------------------- App Persistence ------------------------------------------
    suspend fun deleteAppPersistenceData()
    // --------------------------------- User Preferences -----------------------------------------
    suspend fun updateUserPreferences(userPreferences: UserPreferences)
    /**
     * updateUserPreferences takes a whole UserPreferences object rather than single fields.
     */
    fun getUserPreferences(): Flow<UserPreferences>
    suspend fun deleteAllUserPreferencesData()
    // --------------------------------- Onboarding Status ----------------------------------------
    suspend fun setOnboardingStatusPreferences(onboardingStatus: String)
    /**
     * The status is written as a plain String but read back wrapped in
     * OnboardingStatusPreferences.
     */
    fun getOnboardingStatus(): Flow<OnboardingStatusPreferences>
    // --------------------------------- Modals ---------------------------------------------------
    suspend fun setModalShowed(typeModal: String)
    /**
     * Keyed by the same typeModal string passed to setModalShowed, so reads and writes for a modal
     * must use the same string.
     */
    fun getModalPreferences(typeModal: String): Flow<ModalPreferences>
    // --------------------------------- Reward ---------------------------------------------------
    suspend fun deleteAndInsertAthleteChallengeReward(responseAthleteChallengesAndRewardsViewData: ResponseAthleteChallengesAndRewardsViewData)
    fun getAthleteChallengeReward(): Flow<ResponseAthleteChallengesAndRewardsViewData>
    // --------------------------------- Rewards(Banners) -----------------------------------------
    suspend fun insertHomeBanners(responseBannersViewData: ResponseBannersViewData)
    suspend fun deleteAndInsertHomeBanners(responseBannersViewData: ResponseBannersViewData)
    fun getHomeBanners(): Flow<ResponseBannersViewData>
    // --------------------------------- Athlete Profile ------------------------------------------
    suspend fun insertAthleteProfile(responseAthleteProfileViewData: ResponseAthleteProfileViewData)
    suspend fun deleteAndInsertAthleteProfile(responseAthleteProfileViewData: ResponseAthleteProfileViewData)
    fun getAthleteProfile(): Flow<ResponseAthleteProfileViewData>
    // --------------------------------- Rewards --------------------------------------------------
    suspend fun insertUserBenefits(responseBenefitViewData: ResponseBenefitViewData)
    suspend fun deleteAndInsertUserBenefits(responseBenefitViewData: ResponseBenefitViewData)
    fun getUserBenefits(): Flow<ResponseBenefitViewData>

    // --------------------------------- Benefit Detail -------------------------------------------
    suspend fun insertBenefitDetail(benefitViewData: BenefitDetailViewData)
    /**
     * Takes a nullable id, while insertBenefitDetail takes none, so the stored key can only come
     * from the BenefitDetailViewData itself. Unlike most sections, this one has no deleteAndInsert
     * variant.
     */
    fun getBenefitDetail(id: String?): Flow<BenefitDetailViewData>

    suspend fun insertHomeChallenges(responseChallengesViewData: ResponseChallengesViewData)
    suspend fun deleteAndInsertHomeChallenges(responseChallengesViewData: ResponseChallengesViewData)
    /**
     * Home challenges sit under the Benefit Detail heading but form their own insert,
     * deleteAndInsert and getter set.
     */
    fun getHomeChallenges(): Flow<ResponseChallengesViewData>
    // --------------------------------- Better Me ------------------------------------------------
    suspend fun insertBetterMe(betterMeViewData: BetterMeViewData)
    suspend fun deleteAndInsertBetterMe(betterMeViewData: BetterMeViewData)
    fun getBetterMe(): Flow<BetterMeViewData>
    // --------------------------------- Activity Habits ------------------------------------------
    suspend fun insertMyHabit(myHabitsViewData: MyHabitsViewData)
    suspend fun deleteAndInsertMyHabit(myHabitsViewData: MyHabitsViewData)
    fun getMyHabits(): Flow<MyHabitsViewData>
    // --------------------------------- Remote Keys By Challenge Category -----------------------
    fun getRemoteChallengeByCategoryKey(
        categoryIdentifier: Int,
        state: String,
        isChallengeGroup: Boolean
    ): Flow<RemoteChallengeByCategoryKeyData?>
    suspend fun insertOrReplaceRemoteChallengeByCategoryKey(remoteKey: RemoteChallengeByCategoryKeyData)
    /**
     * Takes the triple in categoryIdentifier, state, isChallengeGroup order, the reverse of
     * deleteChallengeByCategory, so named arguments keep the two from being swapped.
     */
    suspend fun deleteRemoteChallengeByCategoryKey(
        categoryIdentifier: Int,
        state: String,
        isChallengeGroup: Boolean
    )
    // --------------------------------- Metric Period ---------------------------------------------------
    suspend fun insertMetricPeriods(responseMetricPeriodViewData: ResponseMetricPeriodViewData)
    suspend fun deleteAndInsertMetricPeriods(responseMetricPeriodViewData: ResponseMetricPeriodViewData)
    /**
     * The getter is singular (getMetricPeriod), while the writers use MetricPeriods.
     */
    fun getMetricPeriod(): Flow<ResponseMetricPeriodViewData>
    // --------------------------------- Better Benefits ---------------------------------------------------
    suspend fun deleteAndInsertBetterBenefits(betterBenefitsViewData: BetterBenefitsViewData)
    fun getBetterBenefits(): Flow<BetterBenefitsViewData>
    // --------------------------------- My Progress ---------------------------------------------------
    suspend fun insertMyProgress(responseMyProgressViewData: ResponseMyProgressViewData)
    suspend fun deleteAndInsertMyProgress(responseMyProgressViewData: ResponseMyProgressViewData)
    fun getMyProgress(): Flow<ResponseMyProgressViewData>
    // --------------------------------- Daily Activity ---------------------------------------------------
    suspend fun insertDailyActivity(responseDailyActivityViewData: ResponseDailyActivityViewData)
    suspend fun deleteAndInsertDailyActivity(responseDailyActivityViewData: ResponseDailyActivityViewData)
    fun getDailyActivity(): Flow<ResponseDailyActivityViewData>
    // --------------------------------- BTC Coverage ---------------------------------------------------
    suspend fun insertBtcCoverage(responseBtcCoverageViewData: ResponseBtcCoverageViewData)
    suspend fun deleteAndInsertBtcCoverage(responseBtcCoverageViewData: ResponseBtcCoverageViewData)
    fun getBtcCoverage(): Flow<ResponseBtcCoverageViewData>
    // --------------------------------- My Medals ---------------------------------------------------
    suspend fun insertMyMedals(responseMyMedalsViewData: ResponseMyMedalsViewData)
    suspend fun deleteAndInsertMyMedals(responseMyMedalsViewData: ResponseMyMedalsViewData)
    /**
     * Named getMedals rather than getMyMedals, though the writers above use MyMedals.
     */
    fun getMedals(): Flow<ResponseMyMedalsViewData>
    // --------------------------------- Referred ---------------------------------------------------
    suspend fun insertReferred(referredViewData: ReferredViewData)
    suspend fun deleteAndInsertReferred(referredViewData: ReferredViewData)
    fun getReferred(): Flow<ReferredViewData>

    // Routine Habit ------------------------------------------------------------------------------
    fun getRoutineHabit(): Flow<SelectHabitViewData>
    /**
     * Stores SelectHabitViewData, a different type from the MyHabitsViewData of the habits section
     * above.
     */
    suspend fun insertRoutineHabit(selectHabitViewData: SelectHabitViewData)
    suspend fun deleteAndInsertRoutineHabit(selectHabitViewData: SelectHabitViewData)
    // --------------------------------- All Persistence Data --------------------------------------
    suspend fun deleteAllRoomData()
    /**
     * Paired with deleteAllRoomData above. Neither returns a result, so a caller clearing
     * everything calls both and learns of a failure only through an exception.
     */
    suspend fun deleteAllPreferencesData()
}
