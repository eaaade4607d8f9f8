/*
 * Caches the init config response in the response_init_config table and exposes it as a Flow,
 * which emits null while the table is empty; deleteAndInsertInitConfigViewData swaps in a new row
 * inside one transaction.
 */
package com.galralia.calories.data.db.init

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galralia.calories.ui.init.model.ResponseInitConfigViewData
import kotlinx.coroutines.flow.Flow

@Dao
interface InitConfigDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInitConfigViewData(
        initConfigViewData: ResponseInitConfigViewData
    )

    @Query(value = "DELETE FROM response_init_config")
    suspend fun deleteInitConfigViewData()

    @Transaction
    suspend fun deleteAndInsertInitConfigViewData(
        initConfigViewData: ResponseInitConfigViewData
    ) {
        // Deleting first removes rows with any other key, which REPLACE alone would leave in
        // place.
        deleteInitConfigViewData()
        insertInitConfigViewData(initConfigViewData = initConfigViewData)
    }

    @Query(value = "SELECT * FROM response_init_config")
    fun getInitConfigViewData(): Flow<ResponseInitConfigViewData?>
}
