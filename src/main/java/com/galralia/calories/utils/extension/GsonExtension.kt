/*
 * Gson helpers: serializeObject writes any value as JSON, and deserializeObject reads a string
 * back as T.
 */
package com.galralia.calories.utils.extension

import com.google.gson.Gson

internal inline fun <reified T> String.deserializeObject(): T {
    val gson = Gson()
    return gson.fromJson(this, T::class.java)
}

internal fun <T> T.serializeObject(): String = Gson().toJson(this)
