/*
 * Holds an optional better-heroes URL and its show flag, along with the error state fields
 * overridden from BaseViewData.
 */
package com.galralia.calories.ui.betterworld.model

import com.galralia.calories.ui.model.BaseViewData

data class BetterWorldUrlViewData(
    val betterHeroesUrl: String? = null,
    val showBetterHeroes: Boolean? = null,
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean
) : BaseViewData()
