/*
 * Holds one benefit entry parsed from JSON. Every property is nullable, and all of them except
 * scopeLabel default to null when absent.
 */
package com.galralia.calories.data.model.platform

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Benefit(
    val backgroundImgs: BackgroundImgs? = null,
    val description: String? = null,
    val iconBackgroundColor: String? = null,
    val icons: Icons? = null,
    val id: String? = null,
    val name: String? = null,
    val provider: Provider? = null,
    val scopeLabel: Any?,
    val subtitle: String? = null
)
