/*
 * Defines a Room DAO over four snapshot tables. Each table has a REPLACE insert, a Flow read of
 * SELECT *, an unfiltered DELETE, and a @Transaction default method that runs the delete and then
 * the insert. Callers write through the combined method and observe through the Flow, which emits
 * again when its table changes.
 */
package com.galralia.calories.data.db.betterme

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galralia.calories.common.activity.inviteandwin.model.ReferredViewData
import com.galralia.calories.ui.betterme.model.BetterMeViewData
import com.galralia.calories.ui.betterme.mymedals.model.ResponseMyMedalsViewData
import com.galralia.calories.ui.betterme.myprogress.model.ResponseMyProgressViewData
import kotlinx.coroutines.flow.Flow

/**
 * Caches the better me responses (referred, better me, medals, progress), one snapshot per table.
 * Writers go through the deleteAndInsert methods so a table only holds the latest one.
 */
@Dao
interface BetterMeDao {

    /**
     * REPLACE overwrites only a row whose key collides with the new one, so on its own it leaves
     * rows with other keys in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReferred(referredViewData: ReferredViewData)

    /**
     * The Flow runs this query again and re-emits after any write to the table, including one by
     * deleteReferred.
     */
    @Query("SELECT * FROM referredViewDataTable")
    fun getReferred(): Flow<ReferredViewData>

    @Query("DELETE FROM referredViewDataTable")
    suspend fun deleteReferred()

    @Transaction
    suspend fun deleteAndInsertReferred(referredViewData: ReferredViewData) {
        // Clearing first is what keeps the table to one row; a snapshot with a new key would
        // otherwise sit beside the old one.
        deleteReferred()
        insertReferred(referredViewData)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBetterMe(betterMeViewData: BetterMeViewData)

    @Query("SELECT * FROM betterMeViewDataTable")
    fun getBetterMe(): Flow<BetterMeViewData>

    @Query("DELETE FROM betterMeViewDataTable")
    suspend fun deleteBetterMe()

    @Transaction
    suspend fun deleteAndInsertBetterMe(betterMeViewData: BetterMeViewData) {
        deleteBetterMe()
        insertBetterMe(betterMeViewData)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMyMedals(responseMyMedalsViewData: ResponseMyMedalsViewData)

    @Query("SELECT * FROM responseMyMedalsViewDataViewDataTable")
    fun getMedals(): Flow<ResponseMyMedalsViewData>

    @Query("DELETE FROM responseMyMedalsViewDataViewDataTable")
    suspend fun deleteMyMedals()

    @Transaction
    suspend fun deleteAndInsertMyMedals(responseMyMedalsViewData: ResponseMyMedalsViewData) {
        deleteMyMedals()
        insertMyMedals(responseMyMedalsViewData)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMyProgress(responseMyProgressViewData: ResponseMyProgressViewData)

    @Query("SELECT * FROM responseMyProgressViewData")
    fun getMyProgress(): Flow<ResponseMyProgressViewData>

    @Query("DELETE FROM responseMyProgressViewData")
    suspend fun deleteMyProgress()

    @Transaction
    suspend fun deleteAndInsertMyProgress(responseMyProgressViewData: ResponseMyProgressViewData) {
        deleteMyProgress()
        insertMyProgress(responseMyProgressViewData)
    }
}
