/*
 * Bundles an optional habit category, habit and points view data with the error status, error
 * code, message and id fields that BaseViewData requires, so one object carries both content and
 * error state.
 */
package com.galralia.calories.ui.myactivity.manualactivity.manualhabit.model

import com.galralia.calories.ui.bettercoin.model.BtgPointsViewData
import com.galralia.calories.ui.model.BaseViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.HabitCategoriesViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.HabitViewData

/**
 * The three content fields default to null, so an instance can be built by passing only the five
 * overridden fields.
 */
data class MyHabitCheckedViewData(
    val category: HabitCategoriesViewData? = null,
    val habit: HabitViewData? = null,
    val btgPointsViewData: BtgPointsViewData? = null,
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean
): BaseViewData()
