/*
 * Stores dates in Room as epoch milliseconds and formats the current time as a zoned timestamp.
 */
package com.galralia.calories.utils.converters

import androidx.room.TypeConverter
import java.text.SimpleDateFormat
import java.util.Date

class DateConverter {
    @TypeConverter
    fun toDate(dateLong: Long?): Date? {
        return dateLong?.let { Date(it) }
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }

    fun dateFormatterIntercom(): String {
        val currentDate = Date()
        // Uses the default time zone and locale, with an offset such as +0100.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ")
        return sdf.format(currentDate)
    }
}
