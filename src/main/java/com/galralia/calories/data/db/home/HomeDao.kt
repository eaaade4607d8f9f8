/*
 * Caches six home-screen payloads in Room, one table each: daily activity, user benefits, BTC
 * coverage, athlete profile, banners and challenges. Every table has the same four methods: a
 * REPLACE insert, a Flow read of the whole table, a delete-all, and a transactional
 * delete-then-insert. The delete-then-insert is how a fresh payload should be stored. Readers
 * collect the Flow to see the newest cached value.
 */
package com.galralia.calories.data.db.home

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galralia.calories.ui.home.model.athleteprofile.ResponseAthleteProfileViewData
import com.galralia.calories.ui.home.model.banners.ResponseBannersViewData
import com.galralia.calories.ui.home.model.benefits.ResponseBenefitViewData
import com.galralia.calories.ui.home.model.btccoverage.ResponseBtcCoverageViewData
import com.galralia.calories.ui.home.model.challenges.ResponseChallengesViewData
import com.galralia.calories.ui.home.model.dailyactivity.ResponseDailyActivityViewData

import kotlinx.coroutines.flow.Flow

@Dao
interface HomeDao {

    /**
     * REPLACE overwrites an existing row with the same primary key instead of throwing a
     * constraint error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDailyActivity(responseDailyActivityViewData: ResponseDailyActivityViewData)

    /**
     * The Flow runs the query again and emits whenever this table changes, so collectors get each
     * refresh without polling. It maps to a single object, so the table is expected to hold one
     * row.
     */
    @Query("SELECT * FROM dailyActivity")
    fun getDailyActivity(): Flow<ResponseDailyActivityViewData>

    @Query("DELETE from dailyActivity")
    suspend fun deleteDailyActivity()

    /**
     * In one transaction the delete and insert commit together. If the insert throws, the delete
     * is rolled back and the previously cached row survives.
     */
    @Transaction
    suspend fun deleteAndInsertDailyActivity(responseDailyActivityViewData: ResponseDailyActivityViewData) {
        // The delete must run first. With the two calls swapped, the new row would be wiped right
        // after it is written.
        deleteDailyActivity()
        insertDailyActivity(responseDailyActivityViewData)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserBenefits(responseBenefitViewData: ResponseBenefitViewData)

    @Query("SELECT * FROM user_benefits")
    fun getUserBenefits(): Flow<ResponseBenefitViewData>

    @Query("DELETE from user_benefits")
    suspend fun deleteUserBenefits()

    /**
     * Same atomic delete-then-insert as for daily activity, applied to user_benefits.
     */
    @Transaction
    suspend fun deleteAndInsertUserBenefits(responseBenefitViewData: ResponseBenefitViewData) {
        deleteUserBenefits()
        insertUserBenefits(responseBenefitViewData)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBtcCoverage(responseBtcCoverageViewData: ResponseBtcCoverageViewData)

    @Query("SELECT * FROM btc_coverage")
    fun getBtcCoverage(): Flow<ResponseBtcCoverageViewData>

    @Query("DELETE from btc_coverage")
    suspend fun deleteBtcCoverage()

    /**
     * Same delete-then-insert pattern, on btc_coverage.
     */
    @Transaction
    suspend fun deleteAndInsertBtcCoverage(responseBtcCoverageViewData: ResponseBtcCoverageViewData) {
        deleteBtcCoverage()
        insertBtcCoverage(responseBtcCoverageViewData)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAthleteProfile(challengesViewData: ResponseAthleteProfileViewData)

    @Query("SELECT * FROM home_athlete_profile")
    fun getAthleteProfile(): Flow<ResponseAthleteProfileViewData>

    @Query("DELETE from home_athlete_profile")
    suspend fun deleteAthleteProfile()

    /**
     * Same delete-then-insert pattern, on home_athlete_profile.
     */
    @Transaction
    suspend fun deleteAndInsertAthleteProfile(athleteProfileViewData: ResponseAthleteProfileViewData) {
        deleteAthleteProfile()
        insertAthleteProfile(athleteProfileViewData)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHomeBanners(responseBannersViewData: ResponseBannersViewData)

    @Query("SELECT * FROM home_banners")
    fun getHomeBanners(): Flow<ResponseBannersViewData>

    @Query("DELETE from home_banners")
    suspend fun deleteHomeBanners()

    /**
     * Same delete-then-insert pattern, on home_banners.
     */
    @Transaction
    suspend fun deleteAndInsertHomeBanners(responseBannersViewData: ResponseBannersViewData) {
        deleteHomeBanners()
        insertHomeBanners(responseBannersViewData)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHomeChallenges(responseChallengesViewData: ResponseChallengesViewData)

    @Query("SELECT * FROM home_challenges")
    fun getHomeChallenges(): Flow<ResponseChallengesViewData>

    @Query("DELETE from home_challenges")
    suspend fun deleteHomeChallenges()

    /**
     * Same delete-then-insert pattern, on home_challenges. Collectors of getHomeChallenges see the
     * new row once the transaction commits.
     */
    @Transaction
    suspend fun deleteAndInsertHomeChallenges(responseChallengesViewData: ResponseChallengesViewData) {
        deleteHomeChallenges()
        insertHomeChallenges(responseChallengesViewData)
    }

}
