/*
 * Builds PagingConfig objects with shared defaults of 10 items per page, at most 100 items kept,
 * and placeholders off.
 */
package com.galralia.calories.data.utils

import androidx.paging.PagingConfig

const val DEFAULT_PAGE_SIZE = 10
const val DEFAULT_MAX_SIZE = 100

fun getDefaultPagingConfig(pageSize: Int = DEFAULT_PAGE_SIZE, maxSize: Int = DEFAULT_MAX_SIZE, enablePlaceHolders: Boolean = false) =
    PagingConfig(
        pageSize = pageSize,
        enablePlaceholders = enablePlaceHolders,
        maxSize = maxSize
    )
