/*
 * Declares how three kinds of wrapped habit responses from the server become the view data the
 * habit screens show. Each method takes one response payload type and returns one view type, and
 * the view types match what MyActivityRepository emits.
 */
package com.galralia.calories.repository.myactivity

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.manualhabit.ResponseHabitList
import com.galralia.calories.data.model.manualhabit.ResponseManualHabitCheckData
import com.galralia.calories.data.model.manualhabit.ResponseRoutineHabitData
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.model.MyHabitCheckedViewData
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.model.MyHabitsViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.SelectHabitViewData

interface MyActivityMapperFacade {

    /**
     * Turns a routine-habit response into habit-selection view data, the same type that
     * MyActivityRepository.getRoutineHabits emits.
     */
    fun routineHabitsExecuteMapper(baseResponseData: BaseResponseData<ResponseRoutineHabitData>): SelectHabitViewData

    fun myHabitsExecuteMapper(baseResponseData: BaseResponseData<ResponseHabitList>): MyHabitsViewData

    fun myHabitCheckExecuteMapper(baseResponseData: BaseResponseData<ResponseManualHabitCheckData>): MyHabitCheckedViewData

}
