/*
 * Date helpers that test whether a time lies more than some minutes in the past, format epoch
 * millis with a pattern, and add days through Calendar.
 */
package com.galralia.calories.designsystem.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

const val dMyyFormat = "d/M/yy"

const val yyyyMMddFormat = "yyyy-MM-dd"

fun Date.havePassed(minutes: Int): Boolean {
    val timeMilis: Long = (minutes*60*1000).toLong()

    return time < System.currentTimeMillis() - timeMilis
}

fun Long.convertLongToFormattedDate(pattern: String): String {
    val date = Date(this).also {
        // The timezone offset is in minutes and is negative east of UTC, so this shows UTC
        // wall-clock time. For example, 0 ms in UTC+2 formats as 00:00 on 1 Jan 1970.
        it.minutes += it.timezoneOffset
    }
    val format = SimpleDateFormat(pattern, Locale.getDefault())
    return format.format(date)
}

fun Date.plusDays(daysToAdd: Int): Date {
    val date = Calendar.getInstance().also {
        it.time = this
        it.add(Calendar.DATE, daysToAdd)
    }
    return date.time
}
