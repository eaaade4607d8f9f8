/*
 * Groups compile-time constants shared across the app: string keys and identifiers, header and
 * number-format keys, a minimum time between calls, and height and weight bounds in imperial and
 * metric units.
 */
package com.galralia.calories.utils

object Constants {

    const val MOBILE_ANDROID_PLATFORM = "android"
    const val EXTRA_IS_ROOTED = "is_rooted"

    const val ATHLETE_BASE_ID = -1

    // TIME
    const val MIN_TIME_BETWEEN_CALLS: Long = 1000

    // HEADER
    const val HEADER_X_SESSIONID = "X-SESSIONID"
    const val PARTNER_NAME = "partner_name"
    const val BTG = "btg"
    const val GOOGLE = "google"
    const val INTERCOM_BOTTOM_PADDING = 160

    // GENERAL SUPPORTED FORMATS
    const val FORMAT_WITH_TWO_DECIMAL = "decimal_format_general_two_decimal"
    const val FORMAT_WITH_TWO_DECIMAL_CHALLENGE_KMS_METRIC = "decimal_format_general_two_decimal_kms"
    const val FORMAT_WITH_ONE_DECIMAL = "decimal_format_general_one_decimal"
    const val FORMAT_WITHOUT_DECIMALS = "bettercoins_available"

    const val SURVEY_SPARROW_DOMAIN = "surveys.example"

    // Height and weight limits
    const val IMPERIAL_HEIGHT_MIN_INCHES = 40
    const val IMPERIAL_HEIGHT_MAX_INCHES = 100
    const val IMPERIAL_WEIGHT_MIN_LB = 66
    const val IMPERIAL_WEIGHT_MAX_LB = 440
    const val METRIC_HEIGHT_MIN_CM = 100
    const val METRIC_HEIGHT_MAX_CM = 250
    const val METRIC_WEIGHT_MIN_KG = 30
    const val METRIC_WEIGHT_MAX_KG = 200

    const val OBJECT_TYPE_GENERAL = "general"

    // FileProvider
    const val FILE_PROVIDER_AUTHORITY = "com.galralia.calories.fragments"

    // Huawei
    const val HUAWEI_APP_IDENTIFIER = "HUAWEI_APP_ID"
}
