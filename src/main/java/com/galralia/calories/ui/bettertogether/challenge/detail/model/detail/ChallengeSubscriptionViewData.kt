/*
 * Bundles two independent boolean flags into one value with generated equality.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.model.detail

data class ChallengeSubscriptionViewData(val subscriptable: Boolean, val canLeaveAChallenge: Boolean)
