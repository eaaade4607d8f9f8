/*
 * Holds fixed error message strings as compile-time constants. Some, such as the no-address text,
 * end mid-sentence, so they read as fragments of longer messages.
 */
package com.galralia.calories.data.api

object ErrorConstant {

    const val ERROR_NO_ADDRESS_ASSOCIATED = "No address associated with"

    const val ERROR_CONNECT_FAILED_ENETUNREACH = "connect failed: ENETUNREACH (Network is unreachable)"

    const val ERROR_UNKNOWN_HOST_EXCEPTION = "UnknownHostException exception: Unable to resolve host"

    const val ERROR_SESSION_EXPIRED = "Su sesion ha expirado"

    const val ERROR_CUSTOM_RETROFIT_BTG = "custom Retrofit Northwind error"

}
