package com.galralia.calories.utils

/**
 * Holds the state of a loaded value: loading, failed with an error, or succeeded,
 * optionally carrying data in each state.
 */
sealed class Resource<T>(val data: T? = null, val error: Throwable? = null) {

    class Loading<T>(data: T? = null) : Resource<T>(data)

    /**
     * The throwable becomes error; data may keep an earlier value alongside it.
     */
    class Error<T>(throwable: Throwable,data: T? = null) : Resource<T>(data, throwable)

    class Success<T>(data: T) : Resource<T>(data)
}
