/*
 * Pairs the mutable error fields overridden from BaseViewData with the level progress, which is
 * nullable here even though the mapper always sets it.
 */
package com.galralia.calories.ui.betterme.myprogress.model

import com.galralia.calories.ui.model.BaseViewData

data class ResponseMyProgressViewData(
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,
    val myLevelProgressViewData : MyLevelProgressViewData?
): BaseViewData()
