/*
 * Turns a failure into an ErrorTypeData: an HttpException is classified by status code and keeps
 * its JSON error body parsed with Gson, and any other throwable becomes a connection error with no
 * body.
 */
package com.galralia.calories.data.utils

import android.util.Log
import com.galralia.calories.ui.model.ErrorBodyData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import okhttp3.ResponseBody
import retrofit2.HttpException

class ErrorHandlerImpl : ErrorHandler {

    override suspend fun getError(throwable: Throwable): ErrorTypeData =
        if (throwable is HttpException) {
            val errorBodyData = throwable.response()?.errorBody().getErrorBodyData()
            // 404 and 503 both count as connection errors, 403 as an expired session, and every
            // other HTTP code as a controlled error.
            when (throwable.code()) {
                404 -> ErrorTypeData.ConnectionError(errorBodyData)
                503 -> ErrorTypeData.ConnectionError(errorBodyData)
                403 -> ErrorTypeData.SessionExpiredError(errorBodyData)
                else -> ErrorTypeData.ControlledError(errorBodyData)
            }
        } else {
            ErrorTypeData.ConnectionError()
        }

    /**
     * Returns null when there is no body. Invalid JSON is logged and turned into null, but other
     * exceptions propagate. string() consumes the OkHttp body, so it can be read only once.
     */
    private fun ResponseBody?.getErrorBodyData(): ErrorBodyData? =
        try {
            this?.let {
                val stringErrorBody = it.string()
                stringErrorBody?.let {
                    Gson().fromJson(it, ErrorBodyData::class.java)
                }
            }
        } catch (e: JsonSyntaxException) {
            Log.d(ErrorHandlerImpl::class.simpleName ?: "", e.toString())
            null
        }
}
