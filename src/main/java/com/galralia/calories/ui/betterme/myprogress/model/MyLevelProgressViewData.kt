/*
 * Groups the user's current-level details with the display list of every level.
 */
package com.galralia.calories.ui.betterme.myprogress.model

import com.galralia.calories.ui.betterme.model.LevelsArrayViewData

data class MyLevelProgressViewData (
    val myLevel: MyLevelViewData,
    val levelsArray: List<LevelsArrayViewData>
)
