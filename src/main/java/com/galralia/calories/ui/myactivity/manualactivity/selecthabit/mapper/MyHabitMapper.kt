/*
 * Converts a wrapped habit-list response into view data for the user's own habits. executeMapping
 * copies the routine limit and replaces missing error fields with false, zero or an empty string.
 * It then drops null entries from the habit list and passes the rest to parseHabitsToViewData.
 */
package com.galralia.calories.ui.myactivity.manualactivity.selecthabit.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.manualhabit.HabitData
import com.galralia.calories.data.model.manualhabit.ResponseHabitList
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.model.MyHabitsViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.HabitViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class MyHabitMapper @Inject constructor() :
    Mapper<MyHabitsViewData, BaseResponseData<ResponseHabitList>> {

    /**
     * A null response leaves both habits and maxRoutines null rather than empty. For example, a
     * response with habits [A, null, B] yields two view entries.
     */
    override fun executeMapping(type: BaseResponseData<ResponseHabitList>): MyHabitsViewData {
        return MyHabitsViewData(
            habits = parseHabitsToViewData(type.response?.habits?.filterNotNull()),
            maxRoutines = type.response?.maxRoutines,
            error = type.error ?: false,
            errorCode = type.errorCode ?: 0,
            errorMsg = type.errorMsg ?: "",
            id = type.id ?: 0,
            showError = type.showError ?: false
        )
    }

    private fun parseHabitsToViewData(habits: List<HabitData>?): List<HabitViewData>? {
        return habits?.map { data ->
            HabitViewData(
                id = data.id,
                name = data.name,
                checked = data.checked,
                selected = data.selected,
                habitType = data.habitType ?: ""
            )
        }
    }
}
