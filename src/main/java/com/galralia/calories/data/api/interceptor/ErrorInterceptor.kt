/*
 * On every HTTP 401 response, opens ErrorActivity with an empty error message in a fresh task that
 * replaces the current activities. The response is passed back to the caller untouched.
 */
package com.galralia.calories.data.api.interceptor

import android.content.Context
import android.content.Intent
import com.galralia.calories.common.activity.ErrorActivity
import com.galralia.calories.ui.model.ErrorBodyData
import com.galralia.calories.utils.empty
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import okhttp3.Interceptor
import okhttp3.Response

class ErrorInterceptor(val appContext: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        
        if (response.code == 401) { //error code for unauthorized user
            try {
                //Avoid API went down and return empty body
                val errorBody = response.body?.let { response.peekBody(Long.MAX_VALUE).string() }?.let {
                    Gson().fromJson(it, ErrorBodyData::class.java)
                }
                
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }

            val intent = Intent(appContext, ErrorActivity::class.java).apply {
                putExtra("error_message", String.empty())
                // NEW_TASK is required when starting from a non-activity context; CLEAR_TASK then
                // wipes the task's existing activities before ErrorActivity opens.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            appContext.startActivity(intent)
        }
        return response
    }
}
