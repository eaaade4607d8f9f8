/*
 * Names the argument keys for a challenge id, an athlete id and a search query.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite

const val ARGS_CHALLENGE_ID = "challenge_id"
const val ARGS_ATHLETE_ID = "athlete_id"
const val ARGS_SEARCH_QUERY = "search"
