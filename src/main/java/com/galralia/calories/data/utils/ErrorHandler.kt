/*
 * Defines the contract for turning any thrown failure into an ErrorTypeData.
 */
package com.galralia.calories.data.utils

interface ErrorHandler {
    suspend fun getError(throwable: Throwable): ErrorTypeData
}
