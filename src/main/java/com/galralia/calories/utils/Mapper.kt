package com.galralia.calories.utils

/**
 * Turns one model of type I (a response from the data layer) into the model of type O that the
 * screens show.
 */
interface Mapper<O, I> {
    fun executeMapping(type: I): O
}
