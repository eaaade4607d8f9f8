/*
 * Builds the better-me header view model from the wrapped response, giving every missing value a
 * default. On each call it also reads the stored user from shared preferences to complete the
 * report web link. The link carries a session only if one is stored when the mapping runs, so the
 * result depends on when the mapper is called relative to the session being saved.
 */
package com.galralia.calories.ui.betterme.mapper

import android.content.Context
import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.betterme.ResponseBetterMeData
import com.galralia.calories.ui.betterme.model.B2cReportViewData
import com.galralia.calories.ui.betterme.model.BetterMeHeaderViewData
import com.galralia.calories.utils.Mapper
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The application context is kept only to reach the stored user.
 */
class BetterMeHeaderMapper @Inject constructor(
    @ApplicationContext val context: Context
) : Mapper<BetterMeHeaderViewData, BaseResponseData<ResponseBetterMeData>> {

    /**
     * percentageToNextLevel is passed as the raw Double with a 0.0 default. It does not go through
     * the progress conversion that BetterMeDetailMapper applies.
     */
    override fun executeMapping(type: BaseResponseData<ResponseBetterMeData>): BetterMeHeaderViewData {
        // A null count gives null, which becomes false below. A count of zero or less also means
        // no pending notifications.
        val hasNotification = type.response?.pendingNotificationsCount?.let { it > 0 }
        val user = SharedPreferencesUtils.getUser(context)
        // With webLink "report?token=" and session "abc", the result is "report?token=abc",
        // because the two are concatenated with no separator.
        var webVieLink: String? = null
        // The report web link is completed with the user's session
        if(user.isNull("session").not()){
            // If webLink is missing, the link is the session value alone. With no session,
            // webLink ends up empty.
            webVieLink = (type.response?.b2cReport?.webLink ?: "") + user.getString("session")
        }
        // webLink holds the web link with the session appended, while deepLink keeps the raw
        // deepLink field.
        return BetterMeHeaderViewData(
            name = type.response?.name ?: "",
            avatar = type.response?.avatar ?: "",
            organizationName = type.response?.organizationName ?: "",
            percentageToNextLevel = type.response?.percentageToNextLevel ?: 0.0,
            hasPendingNotifications = hasNotification ?: false,
            winMoreUrl = type.response?.winMoreUrl ?: "",
            b2cReport = B2cReportViewData(
                show = type.response?.b2cReport?.show ?: false,
                text = type.response?.b2cReport?.text ?: "",
                type = type.response?.b2cReport?.type ?: "",
                webLink = webVieLink ?: String.empty(),
                deepLink = type.response?.b2cReport?.deepLink ?: "",
                iconLink = type.response?.b2cReport?.iconLink ?: "",
                buttonName = type.response?.b2cReport?.buttonName ?: ""
            ),
            error = type.error ?: false,
            errorCode = type.errorCode ?: 0,
            errorMsg = type.errorMsg ?: "",
            id = type.id ?: 0,
            showError = type.showError ?: false
        )
    }

}
