/*
 * Immutable report values: a show flag, text, type, three links, button label.
 */
package com.galralia.calories.ui.betterme.model

data class B2cReportViewData(
    val show: Boolean,
    val text: String,
    val type: String,
    val webLink: String,
    val deepLink: String,
    val iconLink: String,
    val buttonName: String
)
