/*
 * Maps a medal code to the string and drawable resource ids that the challenge detail screens use
 * for badge labels, the earned, unachieved and next messages, row titles, card backgrounds and
 * level-up titles. Codes are compared case-insensitively. find keeps the first entry with a
 * matching code, while findNext keeps the last one and steps forward in declaration order. The
 * difference matters because DEFAULT and GOLD_MEDAL share the code "Gold" and carry the same
 * resources.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.adapter

import com.galralia.calories.R

/**
 * Every property except code holds a resource id rather than text. bgRewardRow is a drawable; the
 * rest are string resources.
 */
enum class MedalType(
    val code: String,
    val stringRes: Int,
    val rewardEarnedTextRes: Int,
    val rewardNotAchievedTextRes: Int,
    val rewardNextTextRes: Int,
    val rewardTitleRow: Int,
    val bgRewardRow: Int,
    val rewardLevelUpTitle: Int,
    val simpleMedalTypeName: Int
) {
    /**
     * DEFAULT comes first in declaration order, so find("gold") returns it rather than GOLD_MEDAL.
     * It is also the fallback for null or unknown codes.
     */
    DEFAULT(
        "Gold",
        R.string.challenge_reward_badge_gold,
        R.string.challenge_message_earned_gold,
        R.string.challenge_message_unachieved_medal,
        R.string.challenge_message_next_medal,
        R.string.medall_activity_notification_gold,
        R.drawable.rb_bg_card_primary_rounded,
        R.string.success_modal_gold_title,
        R.string.gold
    ),
    /**
     * The order bronze, silver, gold, special is the progression that findNext walks through.
     */
    BRONZE_MEDAL(
        "Bronze",
        R.string.challenge_reward_badge_bronze,
        R.string.challenge_message_earned_medal,
        R.string.challenge_message_unachieved_medal,
        R.string.challenge_message_next_medal,
        R.string.medall_activity_notification_bronze,
        R.drawable.rb_bg_card_primary_rounded,
        R.string.success_modal_bronze_title,
        R.string.bronze
    ),
    SILVER_MEDAL(
        "Silver",
        R.string.challenge_reward_badge_silver,
        R.string.challenge_message_earned_medal,
        R.string.challenge_message_unachieved_medal,
        R.string.challenge_message_next_medal,
        R.string.medall_activity_notification_silver,
        R.drawable.rb_bg_card_primary_rounded,
        R.string.success_modal_silver_title,
        R.string.silver
    ),
    GOLD_MEDAL(
        "Gold",
        R.string.challenge_reward_badge_gold,
        R.string.challenge_message_earned_gold,
        R.string.challenge_message_unachieved_medal,
        R.string.challenge_message_next_medal,
        R.string.medall_activity_notification_gold,
        R.drawable.rb_bg_card_primary_rounded,
        R.string.success_modal_gold_title,
        R.string.gold
    ),
    /**
     * SPECIAL_MEDAL is the last entry, so findNext never moves past it.
     */
    SPECIAL_MEDAL(
        "Special",
        R.string.challenge_reward_badge_especial,
        R.string.challenge_message_especial_medal,
        R.string.challenge_message_unachieved_medal,
        R.string.challenge_message_next_medal,
        R.string.medall_activity_notification_special,
        R.drawable.rb_bg_card_primary_rounded,
        R.string.medall_activity_notification_special,
        R.string.special
    )

    ;

    companion object {
        /**
         * A null code never matches, because each entry's lowercased code is compared with null.
         * With no match, DEFAULT is returned.
         */
        fun find(code: String?): MedalType =
            values().find { it.code.lowercase() == code?.lowercase() } ?: DEFAULT

        // Returns the medal following the matched one; the last medal stays the last.
        fun findNext(code: String?): MedalType {
            // findLast picks GOLD_MEDAL over DEFAULT for "Gold". For example, "gold" resolves to
            // index 3 and returns SPECIAL_MEDAL, and an unknown code falls to DEFAULT at index 0
            // and returns BRONZE_MEDAL.
            val medal = values().findLast { it.code.lowercase() == code?.lowercase() } ?: DEFAULT
            // This check keeps index + 1 inside the array, so "special" returns SPECIAL_MEDAL
            // itself.
            return if (medal == values().last()) {
                values().last()
            } else {
                val index = values().indexOf(medal) + 1
                values()[index]
            }
        }
    }
}
