/*
 * One habit for display; checked and selected stay mutable after mapping, and only habitType must
 * be supplied.
 */
package com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model

data class HabitViewData(
    val id: Int? = null,
    val name: String? = null,
    var checked: Boolean? = false,
    var selected: Boolean? = false,
    val categoryId: Int? = null,
    val categoryName: String? = null,
    val habitType: String
)
