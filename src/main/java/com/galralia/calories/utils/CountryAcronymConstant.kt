/*
 * Holds two country codes, CL and BR, as string constants.
 */
package com.galralia.calories.utils

object CountryAcronymConstant {
    const val CL: String = "CL"
    const val BR: String = "BR"
}
