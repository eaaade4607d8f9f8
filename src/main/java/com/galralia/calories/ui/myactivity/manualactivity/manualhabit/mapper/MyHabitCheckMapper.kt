/*
 * Turns a wrapped server response for a manual habit check into the screen's view data. The habit
 * category, the habit and the points data are each mapped into their view types only when the
 * response body and that part are present; otherwise they stay null. The envelope's error, code,
 * message, id and show-error fields are copied across, and each null one is replaced with a
 * default.
 */
package com.galralia.calories.ui.myactivity.manualactivity.manualhabit.mapper

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.BtgPointsData
import com.galralia.calories.data.model.manualhabit.HabitCategoriesData
import com.galralia.calories.data.model.manualhabit.HabitData
import com.galralia.calories.data.model.manualhabit.ResponseManualHabitCheckData
import com.galralia.calories.ui.bettercoin.model.BtgPointsViewData
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.model.MyHabitCheckedViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.HabitCategoriesViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.HabitViewData
import com.galralia.calories.utils.Mapper
import javax.inject.Inject

class MyHabitCheckMapper @Inject constructor() :
    Mapper<MyHabitCheckedViewData, BaseResponseData<ResponseManualHabitCheckData>> {
    /**
     * A response with a null body still maps. For example, an envelope with only errorCode 500
     * gives null category, habit and points, error false, code 500, an empty message, id 0 and
     * showError false.
     */
    override fun executeMapping(type: BaseResponseData<ResponseManualHabitCheckData>) =
        MyHabitCheckedViewData(
            parseHabitCategoryToViewData(type.response?.habitCategory),
            parseHabitToViewData(type.response?.habit),
            parseBtgPointsToViewData(type.response?.btgPointsData),
            type.error ?: false,
            type.errorCode ?: 0,
            type.errorMsg ?: "",
            type.id ?: 0,
            type.showError ?: false
        )

    private fun parseHabitToViewData(it: HabitData?): HabitViewData? {
        return it?.let {
            // A null habitType becomes an empty string, while id and name pass through unchanged.
            HabitViewData(id = it.id, name = it.name, habitType = it.habitType.orEmpty())
        }
    }

    private fun parseHabitCategoryToViewData(habitCategories: HabitCategoriesData?): HabitCategoriesViewData? {
        // A null category gives null; otherwise only the id, name and code are copied.
        return habitCategories?.let {
            HabitCategoriesViewData(
                id = it.id,
                name = it.name,
                code = it.code,
            )
        }
    }

    private fun parseBtgPointsToViewData(btgPointsData: BtgPointsData?): BtgPointsViewData? {
        // The id, points and coverage are copied as they are, and null input yields null.
        return btgPointsData?.let {
            BtgPointsViewData(id = it.id, btgPoints = it.btgPoints, sumCoverage = it.sumCoverage)
        }
    }
}
