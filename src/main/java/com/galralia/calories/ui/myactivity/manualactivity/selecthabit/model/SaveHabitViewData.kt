/*
 * A habit list plus the error and id fields overridden from BaseViewData; only habits has a
 * default value.
 */
package com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model

import com.galralia.calories.ui.model.BaseViewData

data class SaveHabitViewData(
    val habits: List<HabitViewData>? = null,

    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean
) : BaseViewData()
