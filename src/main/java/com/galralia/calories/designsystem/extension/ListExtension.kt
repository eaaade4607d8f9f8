/*
 * True only for a non-null list that has at least one element.
 */
package com.galralia.calories.designsystem.extension

fun <T> List<T>?.isNotNullOrEmpty(): Boolean = this?.isEmpty()?.not() ?: false
