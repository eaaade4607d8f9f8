/*
 * Holds the Google Fit activation URL, empty when the response had none.
 */
package com.galralia.calories.ui.platform.model

data class ResponseGoogleFitIntegrationUrlViewData(
    var activationUrl: String
)
