/*
 * Pairs the level entries list with footer text for display.
 */
package com.galralia.calories.ui.betterme.model

data class MyProgressViewData(
    val levelArrayViewDataList: List<LevelsArrayViewData>,
    val textFooterInfo: String
)
