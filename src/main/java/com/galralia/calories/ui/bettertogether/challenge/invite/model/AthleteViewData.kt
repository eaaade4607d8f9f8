/*
 * Carries one athlete's id, username and avatar, plus a changeable invitation flag.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.model

data class AthleteViewData(
    val athleteId: Int,
    val username: String,
    val avatar: String,
    var isInvited: Boolean
)
