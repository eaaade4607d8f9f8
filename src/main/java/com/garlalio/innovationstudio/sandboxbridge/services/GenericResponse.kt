/*
 * Carries a service result: a status, optional error text, and a list or single payload.
 */
package com.garlalio.innovationstudio.sandboxbridge.services

data class GenericResponse <T> (
    val status: Int,
    val errorMessage: String? = null,
    val arrayData: List<T>? = null,
    val objectData: T? = null
)
