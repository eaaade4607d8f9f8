package com.galralia.calories.repository.onboarding

/**
 * The code of a successful answer of the AWS API.
 */
const val BASE_CODE = "200"

/**
 * Code of the errors the onboarding repository raises itself, when an answer arrived but could not
 * be turned into view data (no HTTP status applies).
 */
const val NETWORK_STATE_ERROR_CODE = "-1"

/**
 * Start of the message of an answer no mapper could handle; the caller appends which one.
 */
const val NOT_HANDLED_ERROR_MESSAGE = "Not handled response:"

const val NO_AUTH_ERROR_MESSAGE = "The user could not be authorized"

/**
 * Errors the onboarding repository throws inside its flows; their catch turns them into
 * Resource.Error through the ErrorHandler.
 */
object ExceptionHandler {

    class HTTPError(val code: String?, message: String?) : Exception(message)
}
