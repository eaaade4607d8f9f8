/*
 * Holds the values for one challenge entry in a challenge list grouped by category, as a Kotlin
 * data class with read-only properties and no logic of its own.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.model.category

/**
 * Only id has a default, of 0, so every other property must be passed when building an instance;
 * the generated equals and copy cover all of these properties.
 */
data class ChallengeByCategoryViewData (
    val id: Int = 0,
    val advancePercentage: Int,
    val btgPoints: Double,
    val daysToEnd: Int,
    val daysToStart: Int,
    val challengeIdentifier: Int,
    val image: String,
    val imageAvatars: List<String>,
    val name: String,
    val objectiveValue: Int,
    val totalParticipants: Int,
    val wonMedal: String,
    val currentMedal: String,
    val endDate: String,
    val startDate: String,
    val subscriptable: Boolean,
    val aditionalChallengeWasUnlocked: Boolean,
    val canLeaveChallenge: Boolean,
    val isAthleteInChallenge: Boolean,
    val isChallengeGroup: Boolean,
    val isTheOwner: Boolean,
    val ownerAvatar: String,
    val ownerUsername: String,
    val state: String,
    val categoryIdentifier: Int,
    val withProgress: Boolean,
    val challengeIndex: Int
)
