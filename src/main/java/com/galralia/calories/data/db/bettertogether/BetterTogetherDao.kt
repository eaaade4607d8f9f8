/*
 * Caches the Better Together challenge data in Room, with one table per response type, and hands
 * it to callers as Flows or a paging source. Each single-response table is read with LIMIT 1 and
 * refreshed by a transactional delete-then-insert, so collectors get the new row once the
 * transaction commits. Category rows are scoped by state, so refreshing one state leaves the rows
 * of other states in place. Challenges by category have separate insert and delete calls and no
 * combined refresh.
 */
package com.galralia.calories.data.db.bettertogether

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galralia.calories.ui.bettertogether.challenge.detail.model.MainChallengeDetailViewData
import com.galralia.calories.ui.bettertogether.challenge.list.model.ResponseAthleteChallengesAndRewardsViewData
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ChallengeByCategoryViewData
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ResponseChallengeCategoriesViewData
import com.galralia.calories.ui.bettertogether.filter.model.ResponseMetricPeriodViewData
import com.galralia.calories.ui.bettertogether.main.model.initialranking.InitialRankingViewData
import kotlinx.coroutines.flow.Flow

@Dao
interface BetterTogetherDao {
    /**
     * The Flow emits again whenever this table changes; LIMIT 1 returns one row for the state, and
     * that is the only one when rows are written through deleteAndInsertChallengeCategories with a
     * matching state.
     */
    @Query("SELECT * FROM ResponseChallengeCategoriesViewData WHERE state = :state LIMIT 1")
    fun getChallengeCategories(state: String): Flow<ResponseChallengeCategoriesViewData>

    /**
     * REPLACE overwrites a row with the same primary key instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChallengeCategories(responseChallengeCategoriesViewData: ResponseChallengeCategoriesViewData)

    @Query("DELETE FROM ResponseChallengeCategoriesViewData WHERE state = :state")
    suspend fun deleteChallengeCategories(state: String)

    @Query("SELECT * FROM ResponseAthleteChallengesAndRewardsViewData LIMIT 1")
    fun getAthleteChallengeReward(): Flow<ResponseAthleteChallengesAndRewardsViewData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAthleteChallengeReward(responseAthleteChallengesAndRewardsViewData: ResponseAthleteChallengesAndRewardsViewData)

    /**
     * The Room-generated source invalidates itself when this table changes, so the insert and
     * delete below make the pager reload; the three filters must match the values stored in each
     * row.
     */
    @Query("SELECT * FROM ChallengeByCategoryViewData WHERE isChallengeGroup = :isChallengeGroup AND state = :state AND categoryId = :categoryIdentifier")
    fun getChallengeByCategoryPagingSource(
        isChallengeGroup: Boolean,
        state: String,
        categoryIdentifier: Int
    ): PagingSource<Int, ChallengeByCategoryViewData>

    /**
     * Adds rows without clearing old ones; to replace a category's set, deleteChallengeByCategory
     * with the same three filters has to run first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChallengeByCategory(challengesByCategory: List<ChallengeByCategoryViewData>)

    @Query("DELETE FROM ChallengeByCategoryViewData WHERE isChallengeGroup = :isChallengeGroup AND state = :state AND categoryId = :categoryIdentifier")
    suspend fun deleteChallengeByCategory(isChallengeGroup: Boolean, state: String, categoryIdentifier: Int)

    @Query("SELECT * FROM MainChallengeDetailViewData LIMIT 1")
    fun getChallengeDetail(): Flow<MainChallengeDetailViewData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChallengeDetail(challengeDetailViewData: MainChallengeDetailViewData)

    /**
     * Clears the whole table, not one row, so the refresh below leaves exactly the inserted row.
     */
    @Query("DELETE FROM MainChallengeDetailViewData")
    suspend fun deleteChallengeDetail()

    @Query("DELETE FROM ResponseAthleteChallengesAndRewardsViewData")
    suspend fun deleteAthleteChallengeReward()

    @Transaction
    suspend fun deleteAndInsertChallengeCategories(
        responseChallengeCategoriesViewDataTable: ResponseChallengeCategoriesViewData,
        state: String
    ) {
        deleteChallengeCategories(state)
        insertChallengeCategories(responseChallengeCategoriesViewDataTable)
    }

    /**
     * The whole table is emptied, then the single reward row is written, in one transaction.
     */
    @Transaction
    suspend fun deleteAndInsertAthleteChallengeReward(responseAthleteChallengesAndRewardsViewData: ResponseAthleteChallengesAndRewardsViewData) {
        deleteAthleteChallengeReward()
        insertAthleteChallengeReward(responseAthleteChallengesAndRewardsViewData)
    }

    /**
     * Same pattern as the categories refresh, but unscoped: any previously stored detail is
     * removed.
     */
    @Transaction
    suspend fun deleteAndInsertChallengeDetail(responseChallengeDetailViewData: MainChallengeDetailViewData) {
        deleteChallengeDetail()
        insertChallengeDetail(responseChallengeDetailViewData)
    }

    /**
     * The nullable type lets the Flow emit null while the table is empty, for example after the
     * delete in a failed refresh is rolled back before any row exists.
     */
    @Query("SELECT * FROM InitialRankingViewData LIMIT 1")
    fun getInitialRanking(): Flow<InitialRankingViewData?>

    @Query("DELETE FROM InitialRankingViewData")
    suspend fun deleteInitialRankingDataTable()

    /**
     * The table is cleared before the insert, inside one transaction, so at most this one ranking
     * row stays.
     */
    @Transaction
    suspend fun deleteAndInsertInitialRanking(initialRankingViewData: InitialRankingViewData) {
        deleteInitialRankingDataTable()
        insertInitialRanking(initialRankingViewData)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInitialRanking(initialRankingViewData: InitialRankingViewData)

    @Query("SELECT * FROM ResponseMetricPeriodViewData LIMIT 1")
    fun getMetricPeriod(): Flow<ResponseMetricPeriodViewData>

    @Query("DELETE FROM ResponseMetricPeriodViewData")
    suspend fun deleteMetricPeriodDataTable()

    /**
     * This replaces the stored metric period with the given one as a single transaction.
     */
    @Transaction
    suspend fun deleteAndInsertMetricPeriod(responseMetricPeriodViewData: ResponseMetricPeriodViewData) {
        deleteMetricPeriodDataTable()
        insertMetricPeriod(responseMetricPeriodViewData)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMetricPeriod(metricPeriodViewData: ResponseMetricPeriodViewData)
}
