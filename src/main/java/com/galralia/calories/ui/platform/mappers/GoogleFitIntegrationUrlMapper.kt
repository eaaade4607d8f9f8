/*
 * Wraps the activation URL from the Google Fit integration response in view data, giving an empty
 * string when the response has none, so callers never receive null.
 */
package com.galralia.calories.ui.platform.mappers

import com.galralia.calories.data.model.platform.GoogleFitIntegrationUrlResponseData
import com.galralia.calories.ui.platform.model.ResponseGoogleFitIntegrationUrlViewData
import com.galralia.calories.utils.Mapper

import javax.inject.Inject

class GoogleFitIntegrationUrlMapper @Inject constructor() :
    Mapper<ResponseGoogleFitIntegrationUrlViewData, GoogleFitIntegrationUrlResponseData> {

    override fun executeMapping(type: GoogleFitIntegrationUrlResponseData) =
        ResponseGoogleFitIntegrationUrlViewData(type.activationUrl ?: "")
}
