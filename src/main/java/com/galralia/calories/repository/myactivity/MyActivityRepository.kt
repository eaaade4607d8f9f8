/*
 * Declares the data source for the habit screens. Each habit operation takes a GenericBodyRequest
 * and returns a Flow of Resource-wrapped view data, so callers collect the outcome as a stream
 * instead of getting a value back. getUserDataForRequest exposes stored UserPreferences as a Flow
 * too.
 */
package com.galralia.calories.repository.myactivity

import com.galralia.calories.common.datastore.UserPreferences
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.model.MyHabitCheckedViewData
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.model.MyHabitsViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.SelectHabitViewData

import kotlinx.coroutines.flow.Flow

interface MyActivityRepository {

    fun getUserDataForRequest(): Flow<UserPreferences>

    fun getRoutineHabits(request: GenericBodyRequest): Flow<Resource<SelectHabitViewData>>

    fun getMyHabits(request: GenericBodyRequest): Flow<Resource<MyHabitsViewData>>

    /**
     * Setting routine habits yields MyHabitsViewData, the same type as getMyHabits, so one
     * rendering path can handle both results.
     */
    fun setRoutineHabits(request: GenericBodyRequest): Flow<Resource<MyHabitsViewData>>

    fun checkMyHabit(request: GenericBodyRequest): Flow<Resource<MyHabitCheckedViewData>>

}
