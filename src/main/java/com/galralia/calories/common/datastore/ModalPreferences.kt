/*
 * Holds whether a modal has been shown and which modal type it was.
 */
package com.galralia.calories.common.datastore

data class ModalPreferences(
    val isShowed: Boolean,
    val type: String
)

const val MODAL_YEAR_LEVEL = "year_level"
