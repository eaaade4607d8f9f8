/*
 * Caches two habit responses: the full habit list in response_all_habits and the routine in
 * response_routine, each exposed as a Flow that readers collect. Writers go through the
 * deleteAndInsert methods, which clear a table and insert the new row inside one transaction, so
 * collectors never observe the empty table between the two steps.
 */
package com.galralia.calories.data.db.myactivity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.model.MyHabitsViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.SelectHabitViewData
import kotlinx.coroutines.flow.Flow

@Dao
interface MyActivityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMyHabits(myHabitViewData: MyHabitsViewData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoutineHabit(selectHabitViewData: SelectHabitViewData)

    @Query(value = "DELETE FROM response_all_habits")
    suspend fun deleteMyHabits()

    @Query(value = "DELETE FROM response_routine")
    suspend fun deleteRoutineHabit()

    @Transaction
    suspend fun deleteAndInsertMyHabit(myHabitViewData: MyHabitsViewData) {
        // Without this delete, REPLACE would only overwrite a row with the same key, and older
        // rows would stay.
        deleteMyHabits()
        insertMyHabits(myHabitViewData = myHabitViewData)
    }

    @Transaction
    suspend fun deleteAndInsertRoutineHabit(selectHabitViewData: SelectHabitViewData) {
        deleteRoutineHabit()
        insertRoutineHabit(selectHabitViewData = selectHabitViewData)
    }

    @Query(
        value = "SELECT * FROM response_all_habits"
    )
    fun getMyHabits(): Flow<MyHabitsViewData>

    @Query(
        value = "SELECT * FROM response_routine"
    )
    fun getRoutineHabit(): Flow<SelectHabitViewData>
}
