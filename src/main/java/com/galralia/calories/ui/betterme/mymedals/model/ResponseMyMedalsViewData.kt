/*
 * Carries the medal groups together with the id and error fields overridden from BaseViewData as
 * one response object.
 */
package com.galralia.calories.ui.betterme.mymedals.model

import com.galralia.calories.ui.model.BaseViewData

data class ResponseMyMedalsViewData(
        override var id: Int,
        override var error: Boolean,
        override var errorCode: Int,
        override var errorMsg: String,
        override var showError: Boolean,
        val medalsViewData: List<MyMedalsViewData>,
) : BaseViewData()
