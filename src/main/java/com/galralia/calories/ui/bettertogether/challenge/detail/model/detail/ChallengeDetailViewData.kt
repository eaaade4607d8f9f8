/*
 * Holds everything a challenge detail screen displays as one immutable value that can be written
 * to and read back from an Android Parcel. The @Parcelize annotation generates that parcel code,
 * so fields are read and written in the order they are declared.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only ranking has a default, null, so every other field must be passed explicitly, and the
 * ranking type must itself be parcelable for the generated code to compile.
 */
@Parcelize
data class ChallengeDetailViewData(
    val id: Int,
    val name: String,
    val state: String,
    val image: String,
    val startDate: String,
    val endDate: String,
    val goalMetric: String,
    val objectiveValue: Int,
    val sumObjectiveValue: Int,
    val btgPoints: Double,
    val totalParticipants: Int,
    val imageAvatars: List<String>,
    val daysToEnd: Int,
    val daysToStart: Int,
    val advancePercentage: Int,
    val createdBy: String,
    val isAthleteInChallenge: Boolean,
    val currentMedal: String,
    val currentMedalImage: String,
    val wonChallenge: Boolean,
    val isChallengeGroup: Boolean,
    val challengeDescription: String,
    val sumObjectiveValueFloat: Double,
    val isTheOwner: Boolean,
    val ranking: RankingResumeViewData? = null,
    val userWasUnInvited: Boolean
) : Parcelable
