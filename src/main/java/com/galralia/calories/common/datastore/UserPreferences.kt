/*
 * Pairs the athlete id with the session; logged in means the session is non-empty.
 */
package com.galralia.calories.common.datastore

data class UserPreferences(
    val athleteId: Int,
    val userSession: String
) {
    val isUserLogged: Boolean get() = userSession.isNotEmpty()
}
