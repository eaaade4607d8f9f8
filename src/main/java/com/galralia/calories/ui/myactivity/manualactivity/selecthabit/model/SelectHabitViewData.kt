/*
 * Output of SelectHabitMapper: the category list plus the BaseViewData error fields, which that
 * mapper fills with false, zero or empty defaults.
 */
package com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model

import com.galralia.calories.ui.model.BaseViewData

data class SelectHabitViewData(
    val categories: List<HabitCategoriesViewData>? = null,

    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean
) : BaseViewData()
