/*
 * Row models for the leaderboard list, sealed so the adapter's view-type mapping stays exhaustive;
 * isMe switches a participant row's colours, and restOfParticipants selects the plural text.
 */
package com.galralia.calories.ui.bettertogether.challenge.leaderboard.adapter

sealed class ChallengeLeaderboardViewItem {
    class ParticipantItem(
        val arrowUp: Boolean,
        val avatar: String,
        val id: Int,
        val levelIcon: String,
        val name: String,
        val position: Int,
        val sumMetric: Int,
        val isMe: Boolean
    ) : ChallengeLeaderboardViewItem()

    object SeparatorItem : ChallengeLeaderboardViewItem()

    class MoreParticipantItem(
        val restOfParticipants: Int
    ) : ChallengeLeaderboardViewItem()

}
