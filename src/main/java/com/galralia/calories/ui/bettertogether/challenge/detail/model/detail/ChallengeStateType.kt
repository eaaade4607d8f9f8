/*
 * Maps a raw state string to one fixed enum constant, returning DEFAULT when nothing matches.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.model.detail

import com.galralia.calories.utils.empty

enum class ChallengeStateType(val type: String) {
    DEFAULT(String.empty()),
    ACTIVE("active"),
    FINISH("finish"),
    FUTURE("future");

    companion object {
        /**
         * Scans constants in declaration order using exact, case-sensitive equality, so null,
         * "Active" or any unknown text reach the DEFAULT fallback.
         */
        fun find(type: String?): ChallengeStateType {
            ChallengeStateType.values().forEach { state ->
                if (state.type == type) {
                    return state
                }
            }

            return DEFAULT
        }
    }
}
