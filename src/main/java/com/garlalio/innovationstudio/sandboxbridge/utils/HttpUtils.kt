package com.garlalio.innovationstudio.sandboxbridge.utils

import android.util.Log
import com.garlalio.innovationstudio.sandboxbridge.Constants
import com.garlalio.innovationstudio.sandboxbridge.services.GenericResponse
import com.google.gson.Gson
import java.io.IOException
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Wrapper utility for OkHttp
 */
class HttpUtils {
    companion object {
        private val TAG = HttpUtils::class.java.simpleName

        /**
         * One client is shared by every request, so they all use the same connection pool and
         * dispatcher.
         */
        private var client = OkHttpClient()
        /**
         * These values are read each time a request is built. Setting them later does not change a
         * call that is already enqueued.
         */
        private var appVersion = ""
        private var sessionKey = ""

        /**
         * Creates the base request builder with the common headers
         */
        private fun createBaseRequest(url: String): Request.Builder {
            return Request.Builder()
                .url(url)
                .header("Accept", "application/json")
                .header("Accept-Language", Locale.getDefault().language)
                .header("X-App-Version", appVersion)
                .header("Authorization", "Bearer $sessionKey")
        }

        /**
         * Generates a GET request for the URL
         */
        private fun createGetRequest(
            url: String
        ): Request {
            return createBaseRequest(url)
                .get()
                .build()
        }

        /**
         * Generates a POST request with the data as a JSON body
         */
        private fun createPostRequest(
            url: String,
            data: Any
        ): Request {
            return createBaseRequest(url)
                .post(Gson().toJson(data).toRequestBody("application/json; charset=utf-8".toMediaType()))
                .build()
        }

        /**
         * Creates a handler that handles the response
         */
        private fun enqueueHandler(
            callback: (response: GenericResponse<Any>) -> Unit
        ): Callback {
            return object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Even if we catch an Exception, just log it, the callback parameter is the real decider as to whether we are ok to proceed
                    Log.e(
                        TAG,
                        "Unknown error occurred at client.newCall().enqueue().onFailure()",
                        e
                    )
                    // A failure with no HTTP response is reported as code 500 with the exception
                    // text, so callers handle one result shape.
                    callback(GenericResponse(500, "${Constants.GENERIC_ERROR_MESSAGE}: $e"))
                }

                override fun onResponse(call: Call, response: Response) {
                    // Close response after calling
                    response.use {
                        if (!response.isSuccessful) {
                            // Even if we catch an Exception, just log it, the callback parameter is the real decider as to whether we are ok to proceed
                            Log.e(
                                TAG,
                                "Unknown error occurred at client.newCall().enqueue().onFailure()",
                                Exception(response.toString())
                            )
                            // For non-2xx responses only the code and status message are passed
                            // on. The body is never read.
                            callback(GenericResponse(response.code, response.message))
                        } else {
                            // A missing body is passed on as null. The body is read fully into a
                            // string before the callback runs.
                            callback(GenericResponse(response.code, null, null, response.body?.string()))
                        }
                    }
                }
            }
        }

        /**
         * Handles GET requests with response
         */
        fun get(
            url: String,
            callback: (response: GenericResponse<Any>) -> Unit
        ) {
            // enqueue is asynchronous, and the callback runs on an OkHttp worker thread, not the
            // caller's thread.
            client.newCall(createGetRequest(url)).enqueue(enqueueHandler(callback))
        }

        /**
         * Handles POST requests with response
         */
        fun post(
            url: String,
            data: Any,
            callback: (response: GenericResponse<Any>) -> Unit
        ) {
            client.newCall(createPostRequest(url, data)).enqueue(enqueueHandler(callback))
        }

        /**
         * Sets the app's version for use in headers
         */
        fun setAppVersion(appVersion: String) {
            this.appVersion = appVersion
        }

        /**
         * Sets the session key for use in headers
         */
        fun setSessionKey(sessionKey: String) {
            this.sessionKey = sessionKey
        }
    }
}
