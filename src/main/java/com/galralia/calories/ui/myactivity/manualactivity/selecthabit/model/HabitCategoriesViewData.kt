/*
 * One habit category for display along with its habits; every field may be null.
 */
package com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model

data class HabitCategoriesViewData(
    val id: Int? = null,
    val name: String? = null,
    val code: String? = null,
    val icon: String? = null,
    val habits: List<HabitViewData>? = null
)
