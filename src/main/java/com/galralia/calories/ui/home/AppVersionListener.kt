/*
 * Handles the reply to a legacy API facade call. When the facade reports success and the JSON
 * "response" object has "required_app_update" set to true, it opens the forced-update screen in a
 * fresh task. Failures go to the facade's generic failure handler.
 */
package com.galralia.calories.ui.home

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.galralia.calories.common.activity.ForceUpdateActivity
import com.galralia.calories.data.legacy.ApiFacade
import com.galralia.calories.data.legacy.IApiFacadeListener
import org.json.JSONException
import org.json.JSONObject

class AppVersionListener(
    private val activity: FragmentActivity,
    private val fragment: HomeFragment
): IApiFacadeListener {
    override fun onSuccess(statusCode: Int, res: String) {
        // JSON errors, such as a missing "response" object or flag, are only printed, so no update
        // screen is shown.
        try {
            if (ApiFacade.wasSuccess(activity, res)) {
                val response =
                    JSONObject(res).getJSONObject("response")
                val isAppUpdateRequired=
                    response.getBoolean("required_app_update")
                if (isAppUpdateRequired) {
                    showMessageUpdateVersionApp()
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun showMessageUpdateVersionApp(){
        val intent = Intent(activity, ForceUpdateActivity::class.java)
        // CLEAR_TASK together with NEW_TASK clears the existing task first, so back navigation
        // cannot return past the update screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        fragment.startActivity(intent)
    }

    override fun onFailure(statusCode: Int, res: String?, t: Throwable) {
        ApiFacade.genericOnFailure(activity, res, null, false)
    }
}
