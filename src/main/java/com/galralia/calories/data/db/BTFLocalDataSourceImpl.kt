/*
 * Acts as the app's single local persistence gateway. Each method forwards to one of seven Room
 * DAOs, to the Room database itself, or to a preferences manager, with no logic of its own beyond
 * the benefit-detail id check and the chained wipe methods. Reads are returned as Flows, or as a
 * PagingSource for challenges by category, so callers collect the stored data; writes and
 * deletions are suspend functions. Many cached screens use an insert / get / deleteAndInsert trio,
 * and paged challenge lists keep remote keys looked up either by endpoint name or by category,
 * state and group flag.
 */
package com.galralia.calories.data.db

import androidx.paging.PagingSource
import com.galralia.calories.common.activity.inviteandwin.model.ReferredViewData
import com.galralia.calories.common.datastore.ModalPreferences
import com.galralia.calories.common.datastore.OnboardingStatusPreferences
import com.galralia.calories.common.datastore.PreferencesManager
import com.galralia.calories.common.datastore.UserPreferences
import com.galralia.calories.data.db.betterbenefits.BetterBenefitsDao
import com.galralia.calories.data.db.betterme.BetterMeDao
import com.galralia.calories.data.db.bettertogether.BetterTogetherDao
import com.galralia.calories.data.db.home.HomeDao
import com.galralia.calories.data.db.init.InitConfigDao
import com.galralia.calories.data.db.myactivity.MyActivityDao
import com.galralia.calories.data.db.remotekey.RemoteKeyDao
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
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton and built by the injector, so every caller shares one instance over the
 * same database and preferences manager. It holds no mutable state, only the injected
 * dependencies.
 */
@Singleton
class BTFLocalDataSourceImpl @Inject constructor(
    private val appDatabase: AppDatabase,
    private val betterMeDao: BetterMeDao,
    private val myActivityDao: MyActivityDao,
    private val betterBenefitsDao: BetterBenefitsDao,
    private val betterTogetherDao: BetterTogetherDao,
    private val homeDao: HomeDao,
    private val initConfigDao: InitConfigDao,
    private val remoteKeyDao: RemoteKeyDao,
    private val preferencesManager: PreferencesManager
) : BTFLocalDataSource {

    /**
     * Clears the manager's general preferences first and then the user preferences through
     * deleteAllUserPreferencesData, so changing that method also changes this wipe. The steps are
     * separate suspend calls, so if the first throws, the user preferences are left untouched.
     */
    override suspend fun deleteAllPreferencesData() {
        preferencesManager.deleteAllPreferences()
        deleteAllUserPreferencesData()
    }

    /**
     * RoomDatabase.clearAllTables is a blocking call that Room refuses to run on the main thread.
     * This suspend wrapper does not switch dispatchers, so it has to be called from a background
     * context.
     */
    override suspend fun deleteAllRoomData() {
        appDatabase.clearAllTables()
    }

    /**
     * Order only matters on failure. Preferences are wiped first, so if that step throws, the Room
     * tables are kept. If clearing Room throws, the preferences are already gone.
     */
    override suspend fun deleteAppPersistenceData() {
        deleteAllPreferencesData()
        deleteAllRoomData()
    }


    /**
     * Plain insert, as opposed to deleteAndInsertAthleteProfile below; what happens when a profile
     * row already exists is decided inside HomeDao.
     */
    override suspend fun insertAthleteProfile(responseAthleteProfileViewData: ResponseAthleteProfileViewData) {
        homeDao.insertAthleteProfile(responseAthleteProfileViewData)
    }

    /**
     * Returned uncollected; nothing is read here, and the DAO's Flow does its work only when a
     * caller collects it.
     */
    override fun getAthleteProfile(): Flow<ResponseAthleteProfileViewData> {
        return homeDao.getAthleteProfile()
    }

    /**
     * The replacement is a single DAO call rather than a delete and an insert composed here, so
     * any transaction around the two steps belongs to HomeDao.
     */
    override suspend fun deleteAndInsertAthleteProfile(responseAthleteProfileViewData: ResponseAthleteProfileViewData) {
        homeDao.deleteAndInsertAthleteProfile(responseAthleteProfileViewData)
    }

    /**
     * The benefits, coverage, daily activity, challenges and banners methods below repeat the
     * profile trio, each passing straight through to HomeDao.
     */
    override suspend fun insertUserBenefits(responseBenefitViewData: ResponseBenefitViewData) {
        homeDao.insertUserBenefits(responseBenefitViewData)
    }

    override fun getUserBenefits(): Flow<ResponseBenefitViewData> {
        return homeDao.getUserBenefits()
    }

    override suspend fun deleteAndInsertUserBenefits(responseBenefitViewData: ResponseBenefitViewData) {
        homeDao.deleteAndInsertUserBenefits(responseBenefitViewData)
    }

    override suspend fun insertBtcCoverage(responseBtcCoverageViewData: ResponseBtcCoverageViewData) {
        homeDao.insertBtcCoverage(responseBtcCoverageViewData)
    }

    override fun getBtcCoverage(): Flow<ResponseBtcCoverageViewData> {
        return homeDao.getBtcCoverage()
    }

    override suspend fun deleteAndInsertBtcCoverage(responseBtcCoverageViewData: ResponseBtcCoverageViewData) {
        homeDao.deleteAndInsertBtcCoverage(responseBtcCoverageViewData)
    }

    override suspend fun insertDailyActivity(responseDailyActivityViewData: ResponseDailyActivityViewData) {
        homeDao.insertDailyActivity(responseDailyActivityViewData)
    }

    override fun getDailyActivity(): Flow<ResponseDailyActivityViewData> {
        return homeDao.getDailyActivity()
    }

    override suspend fun deleteAndInsertDailyActivity(responseDailyActivityViewData: ResponseDailyActivityViewData) {
        homeDao.deleteAndInsertDailyActivity(responseDailyActivityViewData)
    }

    override suspend fun insertHomeChallenges(responseChallengesViewData: ResponseChallengesViewData) {
        homeDao.insertHomeChallenges(responseChallengesViewData)
    }

    override fun getHomeChallenges(): Flow<ResponseChallengesViewData> {
        return homeDao.getHomeChallenges()
    }

    override suspend fun deleteAndInsertHomeChallenges(responseChallengesViewData: ResponseChallengesViewData) {
        homeDao.deleteAndInsertHomeChallenges(responseChallengesViewData)
    }

    override suspend fun insertHomeBanners(responseBannersViewData: ResponseBannersViewData) {
        homeDao.insertHomeBanners(responseBannersViewData)
    }

    override fun getHomeBanners(): Flow<ResponseBannersViewData> {
        return homeDao.getHomeBanners()
    }

    override suspend fun deleteAndInsertHomeBanners(responseBannersViewData: ResponseBannersViewData) {
        homeDao.deleteAndInsertHomeBanners(responseBannersViewData)
    }

    /**
     * Init config lives in its own DAO, separate from the home screen data.
     */
    override suspend fun insertInitConfigViewData(responseInitConfigViewData: ResponseInitConfigViewData) {
        initConfigDao.insertInitConfigViewData(responseInitConfigViewData)
    }

    /**
     * Unlike the home reads, the element type is nullable, so collectors must handle an emission
     * with no stored configuration.
     */
    override fun getInitConfigViewData(): Flow<ResponseInitConfigViewData?> {
        return initConfigDao.getInitConfigViewData()
    }

    override suspend fun deleteAndInsertInitConfigViewData(
        responseInitConfigViewData: ResponseInitConfigViewData
    ) {
        initConfigDao.deleteAndInsertInitConfigViewData(responseInitConfigViewData)
    }

    /**
     * Stores the paging key for one endpoint. getRemoteKey and deleteRemoteKey find it by the same
     * endpoint name string, so all three calls must use identical names.
     */
    override suspend fun insertOrReplaceRemoteKey(remoteKey: RemoteKeyData) {
        remoteKeyDao.insertOrReplaceRemoteKey(remoteKey)
    }

    /**
     * Nullable: collectors must treat null as "no key stored for this endpoint".
     */
    override fun getRemoteKey(endpointName: String): Flow<RemoteKeyData?> {
        return remoteKeyDao.getRemoteKey(endpointName)
    }

    override suspend fun deleteRemoteKey(endpointName: String) {
        remoteKeyDao.deleteRemoteKey(endpointName)
    }

    /**
     * Category keys are a separate family from endpoint keys, identified by categoryIdentifier,
     * state and isChallengeGroup together. The same triple must be passed to get and delete for
     * one set of category pages.
     */
    override suspend fun insertOrReplaceRemoteChallengeByCategoryKey(
        remoteKey: RemoteChallengeByCategoryKeyData
    ) {
        remoteKeyDao.insertOrReplaceRemoteChallengeByCategoryKey(remoteKey)
    }

    /**
     * These parameters run category, state, group, while the challenge-by-category paging methods
     * take group, state, category. Each is forwarded in its own DAO's order. Because the three
     * types differ (Int, String, Boolean), swapping two of them fails to compile instead of
     * querying the wrong rows.
     */
    override fun getRemoteChallengeByCategoryKey(
        categoryIdentifier: Int,
        state: String,
        isChallengeGroup: Boolean
    ): Flow<RemoteChallengeByCategoryKeyData?> {
        return remoteKeyDao.getRemoteChallengeByCategoryKey(categoryIdentifier, state, isChallengeGroup)
    }

    override suspend fun deleteRemoteChallengeByCategoryKey(
        categoryIdentifier: Int,
        state: String,
        isChallengeGroup: Boolean
    ) {
        // Removes only the key for this exact triple; keys for other states or for the other group
        // flag of the same category stay.
        remoteKeyDao.deleteRemoteChallengeByCategoryKey(categoryIdentifier, state, isChallengeGroup)
    }


    /**
     * The referral, BetterMe, medals and progress trios below all forward to BetterMeDao.
     */
    override suspend fun insertReferred(referredViewData: ReferredViewData) {
        betterMeDao.insertReferred(referredViewData)
    }

    override fun getReferred(): Flow<ReferredViewData> {
        return betterMeDao.getReferred()
    }

    override suspend fun deleteAndInsertReferred(referredViewData: ReferredViewData) {
        betterMeDao.deleteAndInsertReferred(referredViewData)
    }

    override suspend fun insertBetterMe(betterMeViewData: BetterMeViewData) {
        betterMeDao.insertBetterMe(betterMeViewData)
    }

    override fun getBetterMe(): Flow<BetterMeViewData> {
        return betterMeDao.getBetterMe()
    }

    override suspend fun deleteAndInsertBetterMe(betterMeViewData: BetterMeViewData) {
        betterMeDao.deleteAndInsertBetterMe(betterMeViewData)
    }

    override suspend fun insertMyMedals(responseMyMedalsViewData: ResponseMyMedalsViewData) {
        betterMeDao.insertMyMedals(responseMyMedalsViewData)
    }

    override fun getMedals(): Flow<ResponseMyMedalsViewData> {
        return betterMeDao.getMedals()
    }

    override suspend fun deleteAndInsertMyMedals(responseMyMedalsViewData: ResponseMyMedalsViewData) {
        betterMeDao.deleteAndInsertMyMedals(responseMyMedalsViewData)
    }

    override suspend fun insertMyProgress(responseMyProgressViewData: ResponseMyProgressViewData) {
        betterMeDao.insertMyProgress(responseMyProgressViewData)
    }

    override fun getMyProgress(): Flow<ResponseMyProgressViewData> {
        return betterMeDao.getMyProgress()
    }

    override suspend fun deleteAndInsertMyProgress(responseMyProgressViewData: ResponseMyProgressViewData) {
        betterMeDao.deleteAndInsertMyProgress(responseMyProgressViewData)
    }

    /**
     * Habit data goes to MyActivityDao.
     */
    override suspend fun insertRoutineHabit(selectHabitViewData: SelectHabitViewData) {
        myActivityDao.insertRoutineHabit(selectHabitViewData)
    }

    override fun getRoutineHabit(): Flow<SelectHabitViewData> {
        return myActivityDao.getRoutineHabit()
    }

    override suspend fun deleteAndInsertRoutineHabit(selectHabitViewData: SelectHabitViewData) {
        myActivityDao.deleteAndInsertRoutineHabit(selectHabitViewData)
    }

    override suspend fun insertMyHabit(myHabitsViewData: MyHabitsViewData) {
        // Forwards to the DAO's plural insertMyHabits, despite the singular name here.
        myActivityDao.insertMyHabits(myHabitsViewData)
    }

    override suspend fun deleteAndInsertMyHabit(myHabitsViewData: MyHabitsViewData) {
        myActivityDao.deleteAndInsertMyHabit(myHabitsViewData)
    }

    override fun getMyHabits(): Flow<MyHabitsViewData> {
        return myActivityDao.getMyHabits()
    }

    /**
     * This class offers no plain insert for better benefits, so that cache is only written through
     * deleteAndInsertBetterBenefits.
     */
    override fun getBetterBenefits(): Flow<BetterBenefitsViewData> {
        return betterBenefitsDao.getBetterBenefits()
    }

    override suspend fun deleteAndInsertBetterBenefits(betterBenefitsViewData: BetterBenefitsViewData) {
        betterBenefitsDao.deleteAndInsertBetterBenefits(betterBenefitsViewData)
    }

    override fun getBenefitDetail(id: String?): Flow<BenefitDetailViewData> {
        // Ids of the form "0;<serviceId>" refer to a partner provider service
        return if (id?.startsWith("0;") == true) {
            // Only the second segment is used. For "0;123", split gives ["0", "123"] and the
            // lookup uses "123". For "0;12;34", only "12" is used and "34" is dropped.
            betterBenefitsDao
                .getBenefitDetailByPartnerProviderServiceId(id.split(";")[1])
        } else {
            // Reached by a null id, because the safe call yields null and null == true is false,
            // and by any id not starting with "0;", such as "123" or "1;123", which is passed
            // whole.
            betterBenefitsDao.getBenefitDetail(id)
        }
    }

    override suspend fun insertBenefitDetail(benefitViewData: BenefitDetailViewData) {
        // The id routing in getBenefitDetail applies to reads only; the detail object is stored as
        // given.
        betterBenefitsDao.insertBenefitDetailViewData(benefitViewData)
    }

    /**
     * Challenge rewards, like challenge detail and initial ranking further down, are written here
     * only through their deleteAndInsert methods.
     */
    override fun getAthleteChallengeReward(): Flow<ResponseAthleteChallengesAndRewardsViewData> {
        return betterTogetherDao.getAthleteChallengeReward()
    }

    override suspend fun deleteAndInsertAthleteChallengeReward(
        responseAthleteChallengesAndRewardsViewData: ResponseAthleteChallengesAndRewardsViewData
    ) {
        betterTogetherDao.deleteAndInsertAthleteChallengeReward(
            responseAthleteChallengesAndRewardsViewData
        )
    }

    override suspend fun insertChallengeCategories(
        responseChallengeCategoriesViewData: ResponseChallengeCategoriesViewData
    ) {
        betterTogetherDao.insertChallengeCategories(responseChallengeCategoriesViewData)
    }

    /**
     * The state string selects which stored categories the DAO returns.
     * deleteAndInsertChallengeCategories takes a state too, so writes and reads for one state must
     * pass the same value.
     */
    override fun getChallengeCategories(
        state: String
    ): Flow<ResponseChallengeCategoriesViewData> {
        return betterTogetherDao.getChallengeCategories(state)
    }

    override suspend fun deleteAndInsertChallengeCategories(
        responseChallengeCategoriesViewData: ResponseChallengeCategoriesViewData,
        state: String
    ) {
        betterTogetherDao.deleteAndInsertChallengeCategories(
            responseChallengeCategoriesViewData,
            state
        )
    }

    override suspend fun insertChallengeByCategory(
        challengesByCategory: List<ChallengeByCategoryViewData>
    ) {
        // The list is forwarded as is; an empty list reaches the DAO unchanged.
        betterTogetherDao.insertChallengeByCategory(challengesByCategory)
    }

    override fun getChallengeByCategoryPagingSource(
        isChallengeGroup: Boolean,
        state: String,
        categoryIdentifier: Int
    ): PagingSource<Int, ChallengeByCategoryViewData> {
        // Under the Paging library a PagingSource is single-use: once it is invalidated, the pager
        // needs a new one. This method should therefore be called from the pager's source factory
        // on each generation rather than cached.
        return betterTogetherDao.getChallengeByCategoryPagingSource(
            isChallengeGroup,
            state,
            categoryIdentifier
        )
    }

    override suspend fun deleteChallengeByCategory(
        isChallengeGroup: Boolean,
        state: String,
        categoryIdentifier: Int
    ) {
        // Clears the stored challenges for one group, state and category combination. The matching
        // remote key is a separate row and is removed through deleteRemoteChallengeByCategoryKey.
        betterTogetherDao.deleteChallengeByCategory(isChallengeGroup, state, categoryIdentifier)
    }

    override fun getChallengeDetail(): Flow<MainChallengeDetailViewData> {
        return betterTogetherDao.getChallengeDetail()
    }

    override suspend fun deleteAndInsertChallengeDetail(
        mainChallengeDetailViewData: MainChallengeDetailViewData
    ) {
        betterTogetherDao.deleteAndInsertChallengeDetail(mainChallengeDetailViewData)
    }

    override fun getMetricPeriod(): Flow<ResponseMetricPeriodViewData> {
        return betterTogetherDao.getMetricPeriod()
    }

    override suspend fun insertMetricPeriods(
        responseMetricPeriodViewData: ResponseMetricPeriodViewData
    ) {
        // The plural method name here forwards to the DAO's singular insertMetricPeriod.
        betterTogetherDao.insertMetricPeriod(responseMetricPeriodViewData)
    }

    override suspend fun deleteAndInsertMetricPeriods(
        responseMetricPeriodViewData: ResponseMetricPeriodViewData
    ) {
        betterTogetherDao.deleteAndInsertMetricPeriod(responseMetricPeriodViewData)
    }

    /**
     * Nullable like the init config read, so an emission may carry no stored ranking.
     */
    override fun getInitialRanking(): Flow<InitialRankingViewData?> {
        return betterTogetherDao.getInitialRanking()
    }

    override suspend fun deleteAndInsertInitialRanking(
        initialRankingViewData: InitialRankingViewData
    ) {
        betterTogetherDao.deleteAndInsertInitialRanking(initialRankingViewData)
    }

    override suspend fun updateUserPreferences(userPreferences: UserPreferences) {
        // The whole UserPreferences object is handed to the manager; any field-by-field merge
        // happens there.
        preferencesManager.updateUserPreferences(userPreferences)
    }

    override suspend fun deleteAllUserPreferencesData() {
        // Also called by deleteAllPreferencesData, so it runs as part of every full preference
        // wipe.
        preferencesManager.deleteAllUserPreferencesData()
    }

    /**
     * The return type is inferred from the PreferencesManager flow, so changing that flow's type
     * changes this interface implementation too.
     */
    override fun getUserPreferences() = preferencesManager.userPreferencesFlow

    /**
     * The modal type string is passed to the manager unchanged.
     */
    override suspend fun setModalShowed(typeModal: String) {
        preferencesManager.setModalShowed(typeModal)
    }

    /**
     * Returns the manager's modalPreferencesFlow property as it stands, with the return type
     * inferred from it.
     */
    override fun getModalPreferences(typeModal: String) =
        preferencesManager.modalPreferencesFlow

    override suspend fun setOnboardingStatusPreferences(onboardingStatus: String) {
        // The onboarding status is stored as a plain string through the manager.
        preferencesManager.setOnboardingStatus(onboardingStatus)
    }

    /**
     * Exposes the manager's onboardingStatusFlow directly, with its type inferred from that
     * property.
     */
    override fun getOnboardingStatus() = preferencesManager.onboardingStatusFlow
}
