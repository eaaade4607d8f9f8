/*
 * Logs each HTTP exchange to logcat and reports failed calls through LoggerManager, attaching
 * request and response details. Bodies are redacted before logging: password and session fields
 * are replaced, including those inside a nested args JSON string. A call counts as failed when the
 * status is not successful or the JSON body carries error set to true. Exceptions from proceed are
 * not rethrown; they are reported and replaced by a synthetic 500 response, so the chain receives
 * a Response instead.
 */
package com.galralia.calories.data.api.interceptor

import android.content.Context
import android.util.Log
import com.galralia.calories.utils.tracking.LoggerManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

class DatadogLoggerInterceptor(private val context: Context) : Interceptor {

    companion object {
        val TAG = DatadogLoggerInterceptor::class.java.simpleName

        const val TAG_EXCEPTION = "app_http_interceptor_exception"

        const val TAG_REQUEST = "app_http_request"
        const val TAG_REQUEST_INFO = "app_http_info_request"

        const val TAG_RESPONSE = "app_http_response"
        const val TAG_RESPONSE_INFO = "app_http_info_response"

        const val TAG_API_CALL_FAILED = "app_api_call_failed"

        const val FIELD_ERROR = "error"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBody = request.body
        val connection = chain.connection()
        // The protocol is appended only when chain.connection() is non-null, which in OkHttp is
        // the case for network interceptors but not for application interceptors.
        val requestInfo = "http method: ${request.method}, url: ${request.url}," +
                (connection?.let { " ${connection.protocol()}" } ?: "")

        val requestStartTime = System.nanoTime()

        // Because the exception is swallowed here, code further up sees an unsuccessful 500
        // response carrying the exception message, not a thrown IOException.
        val response = try {
            chain.proceed(request)
        }catch (e: Exception){
            //Log and send information to Datadog
            getRequestBodyAsString(requestBody).also { requestBodyString ->
                Log.d(TAG, requestInfo)
                Log.d(TAG, requestBodyString)
                Log.d(TAG, "$TAG_EXCEPTION $e", e)
                mapOf(
                    TAG_REQUEST_INFO to requestInfo,
                    TAG_REQUEST to requestBodyString,
                    TAG_EXCEPTION to e.toString(),
                ).let { mapParams ->
                    LoggerManager(context).track("$TAG_API_CALL_FAILED $requestInfo", mapParams)
                }
            }
            //Return a generic HTTP error 500
            return createErrorResponse(request, e)
        }

        // Timed from before proceed until headers are returned, so reading the body afterwards is
        // not included.
        val responseTimeMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - requestStartTime)
        val responseBody: ResponseBody? = response.body
        // contentLength is -1 when unknown, for example with chunked responses, which gives
        // unknown-length; a length of 512 gives 512-byte.
        val bodySize: String = (responseBody?.contentLength() ?: -1L).let { length ->
            if ((length) != -1L) {
                "${length}-byte"
            } else {
                "unknown-length"
            }
        }
        val responseInfo =
            "http response code: ${response.code}, http message:${if (response.message.isEmpty()) "" else " ${response.message}"}, "+
                    "response took: (${responseTimeMs}ms, $bodySize body), url: ${response.request.url} "

        val requestBodyString = getRequestBodyAsString(requestBody)
        Log.d(TAG, requestInfo)
        Log.d(TAG, requestBodyString)

        val responseBodyString = getResponseBodyAsString(responseBody)
        Log.d(TAG, responseInfo)
        Log.d(TAG, responseBodyString)

        // A 200 whose body is a JSON object with error set to true is still treated as a failure
        // and reported.
        val isASuccessResponse = response.isSuccessful && !bodyHasError(responseBodyString)
        Log.d(TAG, "isASuccessResponse: $isASuccessResponse")

        if (!isASuccessResponse) {
            mapOf(
                TAG_REQUEST_INFO to requestInfo,
                TAG_REQUEST to requestBodyString,
                TAG_RESPONSE_INFO to responseInfo,
                TAG_RESPONSE to responseBodyString,
            ).let { mapParams ->
                LoggerManager(context).track("$TAG_API_CALL_FAILED $requestInfo", mapParams)
            }
        }

        return response
    }

    /**
     * The synthetic response keeps the original request, so its method and URL stay readable
     * downstream; the message embeds the exception text.
     */
    private fun createErrorResponse(originalRequest: Request, e: Exception): Response {
        // Construct a generic error response
        val requestInfo = "http method: ${originalRequest.method}, url: ${originalRequest.url}"
        val errorMessage = "An error occurred for request: $requestInfo"

        return Response.Builder()
            .request(originalRequest)
            .protocol(Protocol.HTTP_1_1)
            .code(500) // Using HTTP 500 Internal Server Error as a generic error code
            .message("Error: ${e.message}")
            .body(errorMessage.toResponseBody("text/plain".toMediaType()))
            .build()
    }

    /**
     * Copies the body into a fresh Buffer and redacts it. A null body writes nothing and yields an
     * empty string, and any exception while writing also yields an empty string.
     */
    private fun getRequestBodyAsString(requestBody: RequestBody?): String {
        return try {
            Buffer().apply {
                requestBody?.writeTo(this)
            }.let { buffer ->
                shadowSensitiveInfo(buffer.readUtf8())
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * request(Long.MAX_VALUE) loads the whole body into the source buffer and clone reads a copy,
     * so the real consumer still gets an unread body. A content length of 0 skips reading, while
     * an unknown length of -1 still reads.
     */
    private fun getResponseBodyAsString(responseBody: ResponseBody?): String {
        if (responseBody == null) {
            return ""
        }
        return try {
            val charset: Charset =
                responseBody.contentType()?.charset(StandardCharsets.UTF_8)
                    ?: StandardCharsets.UTF_8
            val contentLength = responseBody.contentLength()
            responseBody.source().apply {
                request(Long.MAX_VALUE)
            }.let { source ->
                source.buffer
                    .takeIf { contentLength != 0L }
                    ?.clone()?.readString(charset)
                    ?: ""
            }.let { jsonSrt ->
                shadowSensitiveInfo(jsonSrt)
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Blank input and anything that is not a JSON object return an empty string, so such bodies
     * are logged as empty. For example, {"session":"abc"} becomes {"session":"(protected-field)"}.
     */
    fun shadowSensitiveInfo(jsonBodyString: String): String {
        if (jsonBodyString.isBlank()) {
            return ""
        }
        return try {
            listOf("password", "session").let { fieldNameList ->
                JSONObject(jsonBodyString).apply {
                    fieldNameList.forEach { fieldName ->
                        if (has(fieldName)) {
                            remove(fieldName)
                            put(fieldName, "(protected-field)")
                        }
                    }
                }
            }.let { json ->
                if (json.has("args")) {
                    // args is expected to be a JSON-object string. It is redacted recursively and
                    // stored back as a nested object; if it is blank or not an object,
                    // JSONObject("") throws and the whole result becomes an empty string.
                    val argsJsonString = json.getString("args") ?: ""
                    val argsJson = JSONObject(shadowSensitiveInfo(argsJsonString))
                    json.remove("args")
                    json.put("args", argsJson)
                }
                json
            }.toString()
        } catch (e: JSONException) {
            ""
        }
    }

    /**
     * Only a top-level error field holding true counts as an error; blank bodies, non-object
     * bodies and bodies without the field return false.
     */
    fun bodyHasError(jsonBodyString: String): Boolean {
        if (jsonBodyString.isBlank()) {
            return false
        }
        return try {
            JSONObject(jsonBodyString).let { json ->
                if (json.has(FIELD_ERROR)) {
                    // A non-boolean error field is not treated as an error flag
                    json.get(FIELD_ERROR).let {
                        it as? Boolean ?: false
                    }
                }else{
                    false
                }
            }
        }catch (e: JSONException){
            false
        }
    }
}
