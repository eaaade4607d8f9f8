/*
 * Computes an integer percentage guarded against a zero total, and checks whether every element of
 * an int array equals a given value.
 */
package com.galralia.calories.utils

object CalculationUtils {

    fun calculatePercentage(total: Long, count: Long): Int {
        return if (total != 0L) (count * 100 / total).toInt() else 0
    }

    fun evalAllArrayValues(array: IntArray, value: Int): Boolean {
        var flag = true
        for (inByte in array) {
            flag = flag && (inByte == value)
        }
        return flag
    }
}
