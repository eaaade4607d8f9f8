/*
 * Holds a nullable list of habits and a nullable maxRoutines value next to the error and id fields
 * BaseViewData requires.
 */
package com.galralia.calories.ui.myactivity.manualactivity.manualhabit.model

import com.galralia.calories.ui.model.BaseViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.HabitViewData

/**
 * Both content fields default to null, so only the overridden fields must be passed.
 */
data class MyHabitsViewData(
    val habits: List<HabitViewData>? = null,
    val maxRoutines: Int? = null,
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean
): BaseViewData()
