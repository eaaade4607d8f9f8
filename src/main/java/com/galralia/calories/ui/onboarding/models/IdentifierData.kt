/*
 * Serializable login identifier: email is required, while password and socialToken default to
 * String.empty() when omitted.
 */
package com.galralia.calories.ui.onboarding.models

import com.galralia.calories.utils.empty

import java.io.Serializable

data class IdentifierData(
    val email: String,
    val password: String = String.empty(),
    val socialToken: String = String.empty()
) : Serializable
