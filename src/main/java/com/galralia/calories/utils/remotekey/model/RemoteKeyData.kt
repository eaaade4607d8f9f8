/*
 * Value object recording the current page for a named endpoint.
 */
package com.galralia.calories.utils.remotekey.model

data class RemoteKeyData(
    val endpointName: String,
    val currentPage: Int
)
