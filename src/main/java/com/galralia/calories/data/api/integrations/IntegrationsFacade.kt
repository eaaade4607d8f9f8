/*
 * Posts SDK training data to the habits service and reports the outcome through an
 * IApiFacadeListener. Each call builds a fresh Retrofit client with a scalar converter, so the
 * JSON args travel as a plain string and the response arrives as a string. When login is required,
 * the session is read from the stored user and sent as the authorization token; a missing user
 * fails the listener before any request is made. The enqueued callback routes HTTP errors and
 * transport failures through one helper, and on success a JSON-object body gains a serviceName
 * field before it is handed on.
 */
package com.galralia.calories.data.api.integrations

import android.content.Context
import android.util.Log
import com.galralia.calories.data.api.ServerUrl
import com.galralia.calories.data.legacy.ApiFacade
import com.galralia.calories.data.legacy.IApiFacadeListener
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.galralia.calories.utils.tracking.LoggerManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.IOException

object IntegrationsFacade {
    const val TAG = "IntegrationsFacade"
    const val ACTIVITIES_SERVICES = "Activities Services"

    /**
     * Any JSONException thrown before the request is enqueued propagates to the caller; none of
     * those reach the listener.
     */
    @Throws(JSONException::class)
    fun genericCallSDKTemporary(
        args: JSONObject?,
        context: Context?,
        listener: IApiFacadeListener?,
        requireUserLoggedIn: Boolean,
        source: String?,
    ) {
        // Args are logged only when present, both to logcat and as a Crashlytics breadcrumb.
        if (args != null) {
            val msg = String.format("api: %s - args: %s", ACTIVITIES_SERVICES, args.toString())
            Log.d(TAG, msg)
            FirebaseCrashlytics.getInstance().let {
                it.log(msg)
            }
        }
        // ScalarsConverterFactory lets the String body and the Call<String> result pass through
        // without JSON mapping, and the HTTP client comes from ApiFacade.getHttpClient rather than
        // a default one.
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerUrl.of("https://api.habits-service.example/core-habits/"))
            .client(ApiFacade.getHttpClient(context))
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
        val services = retrofit.create(HabitsCoreServices::class.java)
        // Stays empty when login is not required, so the header then carries only the scheme
        // prefix followed by a space.
        var authorization = String.empty()
        if (requireUserLoggedIn) {
            val user = SharedPreferencesUtils.getUser(context)
            // With no stored user the request is never sent; the listener, if present, gets code
            // -1 and a RuntimeException, and the method returns either way.
            if (user == null) {
                if (listener != null) {
                    val msgNull =  String.format("%s - onFailure() - user == null", ACTIVITIES_SERVICES)
                    FirebaseCrashlytics.getInstance().let {
                        it.log(msgNull)
                    }
                    listener.onFailure(
                        -1,
                        "custom Retrofit Brightwing error",
                        RuntimeException("custom Retrofit Brightwing error")
                    )
                }
                return
            }
            authorization = user.getString("session")
        }
        // A null source becomes an empty path segment, and the session token is appended after the
        // scheme word and a space.
        val call = services.postSDKTrainings("Brightwing $authorization", source ?: "", args.toString())

        context?.let {
            LoggerManager(context).track("Call v1/activities/sdk/{source} call.enqueue")
        }

        // Every outcome ends in either listener.onSuccess or onRetrofitFailure. When listener is
        // null, only breadcrumbs and tracking happen.
        call.enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>,
                serverResponse: Response<String>
            ) {
                if (serverResponse.isSuccessful) {
                    context?.let {
                        LoggerManager(context).track("Call v1/activities/sdk/{source} SUCCESS")
                    }
                    var newInfo: String? = serverResponse.body()
                    if (listener != null) {
                        val msg = String.format("%s - onSuccess()", ACTIVITIES_SERVICES)
                        FirebaseCrashlytics.getInstance().let {
                            it.log(msg)
                        }
                        // A JSON-object body gains serviceName set to ACTIVITIES_SERVICES. A body
                        // that is not a JSON object throws, the exception is caught, and the body
                        // is passed on unchanged; a null body is passed as null.
                        try {
                            if (newInfo != null) {
                                val objLog = JSONObject(newInfo)
                                objLog.put("serviceName", ACTIVITIES_SERVICES)
                                newInfo = objLog.toString()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        listener.onSuccess(serverResponse.code(), newInfo)
                    } else {
                        // Reached when no listener was given; the body is dropped and only a
                        // breadcrumb is logged.
                        val msgElse = String.format("%s: cache equals to new info", ACTIVITIES_SERVICES)
                        FirebaseCrashlytics.getInstance().let {
                            it.log(msgElse)
                        }
                    }
                } else {
                    context?.let {
                        LoggerManager(context).track("Call v1/activities/sdk/{source} ERROR")
                    }
                    // The placeholder text survives if reading the error body throws IOException;
                    // a missing error body yields a fixed explanatory string instead.
                    var errorBody = "custom Retrofit Brightwing error"
                    try {
                        errorBody = if (serverResponse.errorBody() != null) {
                            serverResponse.errorBody()!!.string()
                        } else {
                            "serverResponse.errorBody() is null"
                        }
                    } catch (e: IOException) {
                        // Nothing to do
                    }

                    // HTTP errors keep the server status code, while transport failures in
                    // onFailure use -1.
                    onRetrofitFailure(serverResponse.code(), errorBody, RuntimeException(errorBody))
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                onRetrofitFailure(-1, t.message, t)
            }

            // Shared by both failure paths; without a listener the failure is only dropped.
            private fun onRetrofitFailure(serverCode: Int, errorBody: String?, t: Throwable?) {
                if (listener != null) {
                    val msgFailure = String.format("%s - onFailure()", ACTIVITIES_SERVICES)
                    FirebaseCrashlytics.getInstance().let {
                        it.log(msgFailure)
                    }
                    listener.onFailure(serverCode, errorBody, t)
                }
            }
        })
    }

}
