/*
 * Converts a wrapped routine-habit response into categories for the habit picker, each holding its
 * own habits. executeMapping fills the error fields with defaults and hands the category list to
 * parseHabitCategoriesToViewData. That method passes each category's id and name down to
 * parseHabitsToViewData, so every habit records which category it came from.
 */
package com.galralia.calories.ui.myactivity.manualactivity.selecthabit.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.manualhabit.HabitCategoriesData
import com.galralia.calories.data.model.manualhabit.HabitData
import com.galralia.calories.data.model.manualhabit.ResponseRoutineHabitData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.HabitCategoriesViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.HabitViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.SelectHabitViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class SelectHabitMapper @Inject constructor() :
    Mapper<SelectHabitViewData, BaseResponseData<ResponseRoutineHabitData>> {

    override fun executeMapping(type: BaseResponseData<ResponseRoutineHabitData>): SelectHabitViewData {
        return SelectHabitViewData(
            categories = parseHabitCategoriesToViewData(type.response?.habitCategories),
            error = type.error ?: false,
            errorCode = type.errorCode ?: 0,
            errorMsg = type.errorMsg ?: "",
            id = type.id ?: 0,
            showError = type.showError ?: false
        )
    }

    /**
     * A null category list stays null. The category code field keeps its null default, because
     * only id, name, icon and habits are copied.
     */
    private fun parseHabitCategoriesToViewData(habitCategories: List<HabitCategoriesData>?): List<HabitCategoriesViewData>? {
        return habitCategories?.map { data ->
            HabitCategoriesViewData(
                id = data.id,
                name = data.name,
                icon = data.icon,
                habits = parseHabitsToViewData(data.habits?.filterNotNull(), data.id, data.name)
            )
        }
    }

    /**
     * The id and name parameters belong to the parent category, not the habit. A habit with no
     * habitType gets an empty string, because that field has no default.
     */
    private fun parseHabitsToViewData(
        habits: List<HabitData>?,
        id: Int?,
        name: String?
    ): List<HabitViewData>? {
        return habits?.map { data ->
            HabitViewData(
                id = data.id,
                name = data.name,
                checked = data.checked,
                selected = data.selected,
                categoryId = id,
                categoryName = name,
                habitType = data.habitType ?: ""
            )
        }
    }
}
