/*
 * Carries toolbar display values, each optional and defaulting to null, plus the error and id
 * properties that it overrides from BaseViewData.
 */
package com.galralia.calories.common.model

import com.galralia.calories.ui.model.BaseViewData

class ToolbarViewData(
    val levelName: String? = null,
    val icon: String? = null,
    val availableBtgPoints: Int? = null,
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,
) : BaseViewData()
